package app.upload;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Critical-section wrapper holding the uploader and the items. execute() always yields null.
 */
public final class EventCleanupTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable items;

    public EventCleanupTask(Uploader uploader, Iterable items) {
        this.uploader = uploader;
        this.items = items;
    }

    @Override
    public final Object execute() {
        // The served Uploader keeps this step private, so there is nothing to hand these to.
        return null;
    }
}
