/*
 * Tracks a media period's seek map and the duration taken from it.
 */
package source;

import extract.SeekMapping;

public final class ExtractorPeriod {
    public SeekMapping seekMap;
    public long durationUs;

    public void applySeekMap(SeekMapping seekMap) {
        this.seekMap = seekMap;
        // The duration is copied here, so it follows the latest seek map applied.
        this.durationUs = seekMap.durationUs;
    }
}
