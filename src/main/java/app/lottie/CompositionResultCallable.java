/*
 * Turns an already loaded composition into a task result: calling it wraps the stored composition
 * in a LottieResult.
 */
package app.lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public final class CompositionResultCallable implements Callable {
    public final LottieComposition composition;

    public CompositionResultCallable(LottieComposition lottieComposition) {
        this.composition = lottieComposition;
    }

    @Override
    public final Object call() {
        // Each call builds a new LottieResult around the same composition instance.
        return new LottieResult(this.composition);
    }
}
