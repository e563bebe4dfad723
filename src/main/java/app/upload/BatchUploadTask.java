package app.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Carries the arguments for one call run inside a synchronization guard critical section.
 * execute() always returns null.
 */
public final class BatchUploadTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable items;
    public final TransportContext transportContext;
    public final long value;

    public BatchUploadTask(Uploader uploader, Iterable items, TransportContext transportContext, long value) {
        this.uploader = uploader;
        this.items = items;
        this.transportContext = transportContext;
        this.value = value;
    }

    @Override
    public final Object execute() {
        // The served Uploader keeps this step private, so there is nothing to hand these to.
        return null;
    }
}
