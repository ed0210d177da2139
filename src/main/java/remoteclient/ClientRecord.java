package remoteclient;

import android.os.IBinder;

/**
 * One client to prewarm: its name, two parts of its key and its binder.
 */
public final class ClientRecord {
    public final String name;
    public final Object first;
    public final Object second;
    public final IBinder binder;

    public ClientRecord(String name, Object first, Object second, IBinder binder) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.binder = binder;
    }
}
