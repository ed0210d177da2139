/*
 * A cached string value together with the epoch-millisecond time it expires.
 */
package cookies;

public final class CachedValue {
    public final String value;
    // Milliseconds since the epoch.
    public final long expiresAt;

    public CachedValue(String value, long expiresAt) {
        this.value = value;
        this.expiresAt = expiresAt;
    }
}
