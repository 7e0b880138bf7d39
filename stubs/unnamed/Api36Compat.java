/*
 * Stand-in for the notification builder's API 36 step of androidx.core's NotificationCompat. The
 * framework here (API 35) has no API 36 builder members, so there is nothing to set.
 */
package unnamed;

import android.app.Notification;

public final class Api36Compat {
    private Api36Compat() {
    }

    public static void applyDefaults(Notification.Builder builder) {
    }
}
