/*
 * Holds a session's service holder, which is null until set.
 */
package remoteclient;

public final class SessionHolder {
    public ServiceHolder serviceHolder;
}
