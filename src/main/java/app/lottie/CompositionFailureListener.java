package app.lottie;

import com.airbnb.lottie.LottieCompositionFactory;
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
        // The error itself is not forwarded. Only the key and the shared AtomicBoolean reach the
        // factory, so failure details are dropped here.
        LottieCompositionFactory.a(str, atomicBoolean);
    }
}
