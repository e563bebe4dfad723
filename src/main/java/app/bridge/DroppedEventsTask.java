/*
 * A single adapter that plugs into four callback interfaces: kind picks the branch inside handle
 * and then, and target holds the object that branch acts on. Each method casts target to the type
 * it needs, so whoever constructs the adapter must pair kind and target correctly, or the mismatch
 * surfaces as a ClassCastException only when the callback fires. create ignores both fields and
 * delegates to the heartbeat controller's component factory, and execute always loads client
 * metrics from target. then with kind 4 reports whether a Crashlytics report was enqueued, and any
 * other kind runs target as a Runnable.
 */
package app.bridge;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.File;

public final class DroppedEventsTask implements Deferred.DeferredHandler, ComponentFactory, SynchronizationGuard.CriticalSection, Continuation {
    /**
     * Selects the branch in handle and then: handle treats 0 specially and every other value
     * alike, and then treats 4 specially and every other value alike.
     */
    public final int kind;
    public final Object target;

    public DroppedEventsTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(Provider provider) {
        switch (this.kind) {
            case 0:
                AndroidAppCheckTokenProvider.a((AndroidAppCheckTokenProvider) this.target, provider);
                return;
            default:
                AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.target, provider);
                return;
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return DefaultHeartBeatController.component().getFactory().create(componentContainer);
    }

    @Override
    public final Object execute() {
        // The cast on the next line requires target to be a SQLiteEventStore as well as a
        // ClientHealthMetricsStore, so any other store throws before metrics are loaded.
        ClientHealthMetricsStore clientHealthMetricsStore = (ClientHealthMetricsStore) this.target;
        ((SQLiteEventStore) clientHealthMetricsStore).getClass();
        return clientHealthMetricsStore.loadClientMetrics();
    }

    @Override
    public final Object then(Task task) {

        switch (this.kind) {
            case 4:
                {
                    ((SessionReportingCoordinator) this.target).getClass();
                    boolean enqueued;
                    // On failure the report file is left in place and false is returned. On
                    // success the file is deleted, and a failed delete only logs a warning without
                    // changing the true result.
                    if (task.isSuccessful()) {
                        CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) task.getResult();
                        Logger.getLogger()
                                .d("Crashlytics report successfully enqueued to DataTransport: " + result.getSessionId(),
                                null);
                        File reportFile = result.getReportFile();
                        if (reportFile.delete()) {
                            Logger.getLogger().d("Deleted report file: " + reportFile.getPath(), null);
                        } else {
                            Logger.getLogger()
                                    .w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        Logger.getLogger()
                                .w("Crashlytics report could not be enqueued to DataTransport", task.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
            default:
                ((Runnable) this.target).run();
                // The Runnable runs synchronously inside then, and the returned Task is already
                // complete with null, so a chained continuation can proceed at once.
                return Tasks.forResult(null);
        }
    }
}
