// Stand-in for Expo's NotificationsService: the notifications waiting to be presented.
package expo.modules.notifications.service;

import java.util.ArrayList;
import java.util.List;

public class NotificationsService {
    public static final List a = new ArrayList();
}
