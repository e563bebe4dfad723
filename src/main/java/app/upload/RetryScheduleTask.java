package app.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Critical-section wrapper. execute() always returns null, so callers get no result from it.
 */
public final class RetryScheduleTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final long value;

    public RetryScheduleTask(Uploader uploader, TransportContext transportContext, long value) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.value = value;
    }

    @Override
    public final Object execute() {
        // The served Uploader keeps this step private, so there is nothing to hand these to.
        return null;
    }
}
