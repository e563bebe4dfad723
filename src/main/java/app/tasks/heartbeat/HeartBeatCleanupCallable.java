/*
 * Callable that records a heartbeat on the controller it holds, so the registration can be
 * submitted to an executor.
 */
package app.tasks.heartbeat;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCleanupCallable implements Callable {
    public final DefaultHeartBeatController controller;

    public HeartBeatCleanupCallable(DefaultHeartBeatController defaultHeartBeatController) {
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() {
        this.controller.registerHeartBeat();
        // Returns null because only the side effect matters, so the result holds no data.
        return null;
    }
}
