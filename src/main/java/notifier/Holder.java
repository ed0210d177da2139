/*
 * Holds what is needed to present one notification: the React context, the module, a handler for
 * posting, and the notification itself.
 */
package notifier;

import android.os.Handler;

import expo.modules.notifications.service.NotificationsService;

/**
 * One notification waiting for its presentation behaviour.
 */
public final class Holder {
    public final Object reactContext;
    public final Object module;
    public final Handler handler;
    public final Object notification;

    public Holder(Object reactContext, Object module, Handler handler, Object notification) {
        this.reactContext = reactContext;
        this.module = module;
        this.handler = handler;
        this.notification = notification;
    }

    // The notification no longer waits.
    public void finish() {
        // The notification object itself is the key removed from the service's static state, so
        // this must be the same instance that was stored there.
        NotificationsService.a.remove(this.notification);
    }
}
