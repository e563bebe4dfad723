/*
 * Layout listener that posts a DispatchRunnable carrying the carousel layout manager to the view's
 * message queue whenever the view's bounds change.
 */
package carousel;

import app.util.DispatchRunnable;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
   public final CarouselLayoutManager layoutManager;

   public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
   }

   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // A layout pass that leaves every edge unchanged (for example 0,0,100,50 before and after)
      // posts nothing, so repeated layouts don't queue redundant work.
      if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
         v.post(new DispatchRunnable(3, this.layoutManager));
      }
   }
}
