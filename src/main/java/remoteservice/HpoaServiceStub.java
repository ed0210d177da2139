package remoteservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote service: calls go one-way to the remote binder.
 */
public class HpoaServiceStub implements HpoaService {
    private final IBinder remote;
    private final String descriptor;

    public HpoaServiceStub(IBinder remote) {
        this(remote, HpoaService.class.getName());
    }

    protected HpoaServiceStub(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    // The interface token comes first, so the service can check who is calling.
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public void transact(Parcel data, int code) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
