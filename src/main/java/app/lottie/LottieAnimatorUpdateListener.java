/*
 * Keeps a LottieDrawable redrawing while a ValueAnimator runs by invalidating the drawable on
 * every animation update.
 */
package app.lottie;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieDrawable;

public final class LottieAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LottieDrawable drawable;

    public LottieAnimatorUpdateListener(LottieDrawable lottieDrawable) {
        this.drawable = lottieDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.drawable.invalidateSelf();
    }
}
