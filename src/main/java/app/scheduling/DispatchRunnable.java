/*
 * Runs one of two deferred calls chosen by an integer code, holding the receiver and up to three
 * arguments as untyped fields. Code 0 hands an event to a DefaultScheduler. Any other code passes
 * the owner and its three arguments to UserMetadata.a.
 */
package app.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.Map;

public final class DispatchRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    private final int action;
    /**
     * This is a DefaultScheduler for code 0 and a UserMetadata for any other code.
     */
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchRunnable(Object owner, Object firstArg, Object secondArg, Object thirdArg, int action) {
        this.action = action;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((DefaultScheduler) this.owner).schedule((TransportContext) this.firstArg, (EventInternal) this.thirdArg, (TransportScheduleCallback) this.secondArg);
                return;
            default:
                UserMetadata.a((UserMetadata) this.owner, (String) this.firstArg, (Map) this.secondArg, (List) this.thirdArg);
                return;
        }
    }
}
