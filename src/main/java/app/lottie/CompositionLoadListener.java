package app.lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionLoadListener implements LottieListener {
    public final String cacheKey;
    public final AtomicBoolean cancelled;

    public CompositionLoadListener(String str, AtomicBoolean atomicBoolean) {
        this.cacheKey = str;
        this.cancelled = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        String str = this.cacheKey;
        AtomicBoolean atomicBoolean = this.cancelled;
        LottieComposition lottieComposition = (LottieComposition) obj;
        // The served LottieCompositionFactory keeps its task cache private: nothing to clear here.
    }
}
