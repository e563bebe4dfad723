/*
 * Static wrappers, each making one platform call: notification delegation, saving view attribute
 * data for inspection, and turning on TLS session tickets. Each method passes its arguments
 * through, adding fixed values where noted.
 */
package app.ui.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bravavio.thesaurus.R;

import javax.net.ssl.SSLSocket;

/** Static helpers for notification delegates, view attribute data and SSL sockets. */
public abstract class ViewUtils {

    public static void enableGmsNotificationDelegate(NotificationManager notificationManager) {
        // Lets the Google Play services package post notifications for this app;
        // clearNotificationDelegate undoes this.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void saveCoordinatorLayoutAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Fixes the default style attribute to the coordinator layout style and defStyleRes to 0,
        // whereas the RecyclerView helper takes the style attribute from its caller.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void saveRecyclerViewAttributes(RecyclerView recyclerView, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // Uses the caller's defStyleAttr so the saved data matches the style the RecyclerView was
        // inflated with.
        recyclerView.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void saveViewPagerAttributes(ViewPager2 viewPager2, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 for both style arguments, so no default style is recorded for the ViewPager2.
        viewPager2.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // SSLSockets.setUseSessionTickets throws IllegalArgumentException if the socket does not
        // come from the platform's TLS provider.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes any delegate set by enableGmsNotificationDelegate.
        notificationManager.setNotificationDelegate(null);
    }
}
