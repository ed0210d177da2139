package source;

/**
 * Names one period of the media being played.
 */
public final class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
