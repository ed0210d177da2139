/*
 * Marker interface for the remote HSDP service's binder interface.
 */
package remoteservice;

import android.os.IInterface;

public interface HsdpService extends IInterface {
}
