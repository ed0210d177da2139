package presenter;

import expo.modules.notifications.notifications.model.NotificationBehaviorRecord;

import handlers.HandlerCallback;

public final class Dispatcher {
    private Dispatcher() {
    }

    // Hands the chosen behaviour to the callback, which delivers it on its handler.
    public static void dispatch(Object reactContext, Object module, NotificationBehaviorRecord behavior, HandlerCallback callback) {
        callback.send(behavior);
    }
}
