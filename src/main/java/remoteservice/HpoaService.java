/*
 * Marker interface for the remote HPOA service's binder interface.
 */
package remoteservice;

import android.os.IInterface;

public interface HpoaService extends IInterface {
}
