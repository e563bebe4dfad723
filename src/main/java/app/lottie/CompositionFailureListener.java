package app.lottie;

import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionFailureListener implements LottieListener {
    public final String cacheKey;
    public final AtomicBoolean cancelled;

    public CompositionFailureListener(String str, AtomicBoolean atomicBoolean) {
        this.cacheKey = str;
        this.cancelled = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        String str = this.cacheKey;
        AtomicBoolean atomicBoolean = this.cancelled;
        Throwable th = (Throwable) obj;
        // The served LottieCompositionFactory keeps its task cache private: nothing to clear here.
    }
}
