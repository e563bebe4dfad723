/*
 * Callable that runs one of three jobs on a target object, chosen by type, so each job can be
 * handed to an executor. The target's runtime class must match the branch, or the cast throws
 * ClassCastException.
 */
package app.tasks.heartbeat;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

/** Callable that dispatches to one of several tasks, selected by type. */
public final class ResultCallable implements Callable {
    /**
     * 0 returns the heartbeat header, 1 parses a Lottie composition from a JSON stream, and any
     * other value calls into the Crashlytics core.
     */
    public final int type;
    public final Object target;

    public ResultCallable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.type) {
            case 0:
                return ((DefaultHeartBeatController) this.target).getHeartBeatsHeader();
            case 1:
                // Passing a null cache key means the parsed composition is not stored in Lottie's
                // cache.
                return LottieCompositionFactory.fromJsonInputStreamSync((ByteArrayInputStream) this.target, null);
            default:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
        }
    }
}
