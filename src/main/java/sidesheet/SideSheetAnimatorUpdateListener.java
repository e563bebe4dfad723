/*
 * Animator update listener built around a side sheet, one of its views, that view's margin
 * parameters and a starting margin, all fixed at construction. Each animation frame calls
 * onAnimationUpdate.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final ViewGroup.MarginLayoutParams marginParams;
   /**
    * Margin value captured when the listener is created; it does not follow later layout changes.
    */
   public final int startMargin;
   public final SideSheetBehavior sheet;
   public final View view;

   public SideSheetAnimatorUpdateListener(SideSheetBehavior sheet, ViewGroup.MarginLayoutParams marginParams, int startMargin, View view) {
      this.sheet = sheet;
      this.marginParams = marginParams;
      this.startMargin = startMargin;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // The served SideSheetBehavior keeps the margin update private, so nothing moves here.
   }
}
