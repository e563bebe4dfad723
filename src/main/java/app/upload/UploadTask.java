package app.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Captures uploader, context and value so the call can run as a guard critical section. execute()
 * always returns null.
 */
public final class UploadTask implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int value;

    public UploadTask(Uploader uploader, TransportContext transportContext, int value) {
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
