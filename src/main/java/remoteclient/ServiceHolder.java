package remoteclient;

/**
 * Holds the client of a connected remote service; null while it is not connected.
 */
public final class ServiceHolder {
    public Object service;
}
