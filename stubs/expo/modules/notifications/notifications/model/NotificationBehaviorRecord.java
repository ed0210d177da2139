// Stand-in for Expo's NotificationBehaviorRecord: how a notification is presented.
package expo.modules.notifications.notifications.model;

/**
 * Holds three presentation flags, fixed at construction.
 */
public class NotificationBehaviorRecord {
    public final boolean showAlert;
    public final boolean playSound;
    public final boolean setBadge;

    public NotificationBehaviorRecord(boolean showAlert, boolean playSound, boolean setBadge) {
        this.showAlert = showAlert;
        this.playSound = playSound;
        this.setBadge = setBadge;
    }
}
