package app.lottie;

import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionFailureListener implements LottieListener {
    public final String cacheKey;
    public final AtomicBoolean cancelled;

    public CompositionFailureListener(String cacheKey, AtomicBoolean cancelled) {
        this.cacheKey = cacheKey;
        this.cancelled = cancelled;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        // The served LottieCompositionFactory keeps its task cache private: nothing to clear here.
    }
}
