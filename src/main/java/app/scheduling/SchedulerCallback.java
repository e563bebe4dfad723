/*
 * Packs three untyped values into one object that can act as a synchronization-guard critical
 * section or as a task continuation. The meaning of each field depends on which role is used. As a
 * critical section it schedules an event on a DefaultScheduler. As a continuation it forwards a
 * finished task's outcome to a TaskCompletionSource.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SchedulerCallback implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object first;
    public final Object second;
    public final Object third;

    public SchedulerCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object execute() {
        ((DefaultScheduler) this.first).schedule((TransportContext) this.second, (EventInternal) this.third, exc -> { });
        // The scheduling callback ignores its argument, so the outcome of scheduling is not
        // reported here; the section's result is always null.
        return null;
    }

    @Override
    public Object then(Task task) {
        // A task that neither succeeded nor carries an exception takes the last branch. getAndSet
        // flips the shared flag to true and cancels the token only if the flag was already true,
        // so the first such task only marks it and a second one cancels.
        if (task.isSuccessful()) {
            ((TaskCompletionSource) this.first).trySetResult(task.getResult());
        } else if (task.getException() != null) {
            ((TaskCompletionSource) this.first).trySetException(task.getException());
        } else if (((AtomicBoolean) this.second).getAndSet(true)) {
            ((CancellationTokenSource) this.third).cancel();
        }
        // The returned task is already complete with a null result, whichever branch ran.
        return Tasks.forResult(null);
    }
}
