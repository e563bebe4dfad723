/*
 * Static helpers that each forward to one WindowInsets.Builder constructor or setter. Callers
 * create a builder with newBuilder or newBuilderFrom, then pass it to the setters, which change it
 * in place and return nothing.
 */
package windowinsets;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilderCompat {
   public static WindowInsets.Builder newBuilder() {
      return new WindowInsets.Builder();
   }

   /**
    * The new builder starts from a copy of the given insets, so later setters override only the
    * inset types they touch.
    */
   public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }

   public static void setMandatorySystemGestureInsets(WindowInsets.Builder insets, Insets inset) {
      insets.setMandatorySystemGestureInsets(inset);
   }

   public static void setStableInsets(WindowInsets.Builder insets, Insets inset) {
      insets.setStableInsets(inset);
   }

   public static void setSystemGestureInsets(WindowInsets.Builder insets, Insets inset) {
      insets.setSystemGestureInsets(inset);
   }

   public static void setSystemWindowInsets(WindowInsets.Builder insets, Insets systemWindowInsets) {
      insets.setSystemWindowInsets(systemWindowInsets);
   }

   public static void setTappableElementInsets(WindowInsets.Builder insets, Insets inset) {
      insets.setTappableElementInsets(inset);
   }
}
