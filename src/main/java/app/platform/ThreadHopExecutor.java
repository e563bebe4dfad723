/*
 * An Executor whose kind picks the thread: kind 0 runs the task at once on the calling thread, and
 * any other kind hands it to the shared ArchTaskExecutor disk-IO executor.
 */
package app.platform;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ThreadHopExecutor implements Executor {
    public final int kind;

    public ThreadHopExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            default:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
        }
    }
}
