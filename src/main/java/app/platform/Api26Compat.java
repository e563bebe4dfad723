/*
 * Static pass-throughs that forward each argument unchanged to one framework method, with no state
 * of their own.
 */
package app.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

/**
 * Each wrapped call exists only from API 26; callers must check the SDK version before calling.
 */
public abstract class Api26Compat {
   /**
    * Subtracts the rectangle from the current clip until the canvas is restored.
    */
   public static void clipOutRectCompat(Canvas canvas, RectF rect) {
      canvas.clipOutRect(rect);
   }

   /**
    * Changes the builder in place; the caller still builds the policy.
    */
   public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectUnbufferedIo();
   }

   /**
    * The exported flag lets broadcasts from other apps reach the receiver.
    */
   public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
   }
}
