/*
 * Static wrappers around window-inset and SdkExtensions platform calls, each forwarding its
 * arguments to one framework method. These framework classes exist only on newer Android releases,
 * so callers are expected to check the API level before calling.
 */
package app.insets;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsApiHelper {
    public static void setSystemBarsAppearance(WindowInsetsController windowInsetsController, int appearance) {
        // mask 24 covers the light status bar and light navigation bar flags
        windowInsetsController.setSystemBarsAppearance(appearance, 24);
    }

    public static int getExtensionVersion30() {
        // Build.VERSION_CODES.R is 30, so this asks for the extension level of the Android 11
        // platform.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static void warmUp() {
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
