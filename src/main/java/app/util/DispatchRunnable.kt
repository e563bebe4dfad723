/*
 * Performs one action picked by mode: starting a task on a fresh single-thread executor, redrawing
 * a Lottie drawable, refreshing an activity's options menu, or relaying out a carousel.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.carousel.CarouselLayoutManager
import androidx.activity.ComponentActivity

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DispatchRunnable(val mode: Int, val dispatchTarget: Any?) : Runnable {
  override fun run() {
    when (this.mode) {
      // Core size 0 with zero keep-alive lets the single worker thread exit once the queue drains;
      // each run builds a new executor.
      0 ->
          ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
              .execute(TaskRunnable(0, dispatchTarget as Context?))
      1 -> {
          val drawable: Drawable = dispatchTarget as LottieDrawable
          val callback = drawable.callback
          if (callback != null) {
            callback.invalidateDrawable(drawable)
          }
      }
      2 -> {
          val activity: Activity = dispatchTarget as ComponentActivity
          activity.invalidateOptionsMenu()
      }
      else -> (dispatchTarget as CarouselLayoutManager).requestLayout()
    }
  }
}
