package remoteclient;

import android.os.Binder;

/**
 * The binder handed to the remote service with a session start; the service calls back on it.
 */
public class SessionCallback extends Binder {
}
