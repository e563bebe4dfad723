/*
 * Static one-call wrappers over framework APIs for system services, a permission check,
 * StrictMode, LayerDrawable layers and StaticLayout.Builder settings. The StaticLayout helpers
 * work together: obtain a builder, apply each setting to it in place, and then the caller builds
 * the layout.
 */
package app.platform;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class PlatformApiHelper {
    public static Object getUserManager(Context context) {
        // Returns Object, so callers must cast it to UserManager; lookup by class returns null
        // when the service is unavailable.
        return context.getSystemService(UserManager.class);
    }

    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static int checkUpdateDeviceStatsPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling app.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int end, TextPaint textPaint, int width) {
        // Lays out text from index 0 up to end, exclusive, so end must not exceed the text length;
        // width is in pixels.
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static Object getNotificationManagerFromService(FirebaseMessagingService firebaseMessagingService) {
        return firebaseMessagingService.getSystemService(NotificationManager.class);
    }

    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        // Index 1 is the second layer, so the drawable must have at least two layers; both layer
        // helpers act only on that layer.
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void setLineSpacingMultiplier(StaticLayout.Builder builder, float multiplier) {
        // The added spacing is fixed at 0, so line height is only scaled: for example, a
        // multiplier of 1.5 gives lines one and a half times the font's natural height.
        builder.setLineSpacing(0.0f, multiplier);
    }

    public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
