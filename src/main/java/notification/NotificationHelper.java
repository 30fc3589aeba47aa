package notification;

import android.app.Notification;
import android.content.Context;

/**
 * Creates notification builders bound to a notification channel.
 */
public final class NotificationHelper {

    /**
     * Create a Notification.Builder with the specified channel.
     *
     * @param context The context
     * @param channelId The notification channel ID
     * @return A new Notification.Builder instance
     */
    public static Notification.Builder createBuilder(Context context, String channelId) {
        // The Builder constructor that takes a channel id exists only from API 26, so older
        // platforms cannot run this call.
        return new Notification.Builder(context, channelId);
    }
}
