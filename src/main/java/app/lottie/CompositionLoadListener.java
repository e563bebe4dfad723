/*
 * Receives a successfully loaded LottieComposition and keeps the cache key and shared cancellation
 * flag it was built with. onResult only casts the result.
 */
package app.lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionLoadListener implements LottieListener {
    public final String cacheKey;
    public final AtomicBoolean cancelled;

    public CompositionLoadListener(String cacheKey, AtomicBoolean cancelled) {
        this.cacheKey = cacheKey;
        this.cancelled = cancelled;
    }

    @Override
    public final void onResult(Object obj) {
        // A result that is not a LottieComposition fails this cast with a ClassCastException.
        LottieComposition lottieComposition = (LottieComposition) obj;
        // The served LottieCompositionFactory keeps its task cache private: nothing to clear here.
    }
}
