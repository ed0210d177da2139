package remoteservice;

import android.os.IBinder;

/**
 * Client side of the prewarm service; the calls work as for HpoaServiceStub.
 */
public final class HsdpServiceStub extends HpoaServiceStub implements HsdpService {
    public HsdpServiceStub(IBinder remote) {
        super(remote, HsdpService.class.getName());
    }
}
