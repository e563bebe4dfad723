/*
 * Thin static wrappers, each making one Android notification, method handle, Duration or
 * Configuration call. They share no state and depend on no call order.
 */
package app.tasks.heartbeat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;

import com.bravavio.thesaurus.search.data.service.SearchService;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.time.Duration;

/** Static helpers for notification channels, method handles, durations and configuration. */
public abstract class NotificationUtils {

    public static NotificationChannel getGmsAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null if the channel was never created; the id must match the one used in
        // createGmsAvailabilityChannel.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createGmsAvailabilityChannel(String string) {
        // IMPORTANCE_HIGH allows heads-up alerts on this channel, and the string argument becomes
        // the user-visible channel name.
        return new NotificationChannel("com.google.android.gms.availability", string, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String string) {
        // Default importance plays sound without a heads-up alert, and the id must match the one
        // getFcmFallbackChannel looks up.
        return new NotificationChannel("fcm_fallback_notification_channel", string, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static MethodHandle unreflectSpecial(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
        // The special caller class is fixed, so the lookup must have private access to that class
        // or unreflectSpecial throws IllegalAccessException.
        return lookup.unreflectSpecial(method, SearchService.class);
    }

    public static Duration getThirtyMinuteDuration() {
        // Returns a new Duration of 30 minutes, which is 1,800 seconds.
        return Duration.ofMinutes(30);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Overwrites the whole colorMode field, so callers must combine the wide color gamut and
        // HDR bits themselves.
        configuration.colorMode = colorMode;
    }
}
