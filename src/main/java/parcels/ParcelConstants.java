package parcels;

public final class ParcelConstants {
    // Written before a Parcelable that is present.
    public static final int value = 1;

    private ParcelConstants() {
    }
}
