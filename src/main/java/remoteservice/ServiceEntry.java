/*
 * Carries a client's name, formatted key and binder across processes in a parcel.
 */
package remoteservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One client sent to the prewarm service.
 */
public final class ServiceEntry implements Parcelable {
    public final String name;
    public final String formatted;
    public final IBinder binder;

    public ServiceEntry(String name, String formatted, IBinder binder) {
        this.name = name;
        this.formatted = formatted;
        this.binder = binder;
    }

    /**
     * Returns 0 because there are no file descriptors among the fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The reader has to read these fields in the same order: the name, then the formatted key,
        // then the binder.
        parcel.writeString(this.name);
        parcel.writeString(this.formatted);
        parcel.writeStrongBinder(this.binder);
    }
}
