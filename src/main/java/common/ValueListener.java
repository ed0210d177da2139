/*
 * A callback that receives one value each time accept is called.
 */
package common;

public interface ValueListener {
    void accept(Object value);
}
