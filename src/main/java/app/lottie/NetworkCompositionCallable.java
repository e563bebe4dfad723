/*
 * Downloads a Lottie composition from a URL on the calling thread, using the fetcher returned by
 * L.networkFetcher for the context. A successful result is stored in the shared
 * LottieCompositionCache under the URL key, and the result is returned either way.
 */
package app.lottie;

import android.content.Context;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;

import java.util.concurrent.Callable;

public final class NetworkCompositionCallable implements Callable {
    public final Context context;
    public final String url;
    public final String urlKey;

    public NetworkCompositionCallable(Context context, String url, String urlKey) {
        this.context = context;
        this.url = url;
        this.urlKey = urlKey;
    }

    @Override
    public final Object call() {
        LottieResult result = L.networkFetcher(this.context).fetchSync(this.context, this.url, this.urlKey);
        // Caching is skipped when no key was given or the fetch produced no composition, so a
        // failed fetch leaves the cache unchanged.
        if (this.urlKey != null && result.getValue() != null) {
            LottieCompositionCache.getInstance().put(this.urlKey, (LottieComposition) result.getValue());
        }
        return result;
    }
}
