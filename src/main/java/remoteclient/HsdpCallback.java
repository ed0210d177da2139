package remoteclient;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import futures.ResultCompleter;

/**
 * Receives the service's answer to a prewarm: a non-zero int completes the completer with true.
 */
public final class HsdpCallback extends Binder {
    public final ResultCompleter completer;

    public HsdpCallback(HsdpHolder holder, ResultCompleter completer) {
        this.completer = completer;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        this.completer.setResult(data.readInt() != 0);
        return true;
    }
}
