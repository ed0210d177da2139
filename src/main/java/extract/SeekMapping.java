/*
 * Holds a media duration in microseconds for seeking.
 */
package extract;

public final class SeekMapping {
    public final long durationUs;

    public SeekMapping(long durationUs) {
        this.durationUs = durationUs;
    }
}
