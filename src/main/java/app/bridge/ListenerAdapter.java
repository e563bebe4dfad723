/*
 * Adapts one target object to Tasks listeners, DataTransport critical sections and component
 * factories, with kind choosing between two behaviours in execute and onSuccess. execute either
 * cleans up a SQLiteEventStore (kind 3) or makes a WorkInitializer schedule its contexts and
 * return null. onSuccess either passes a CloudMessage to FirebaseMessaging (kind 1) or hands the
 * value to an UpdateInfoCallback. onComplete cancels a ScheduledFuture target, and create
 * delegates to the Crashlytics registrar.
 */
package app.bridge;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import app.callbacks.UpdateInfoCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ListenerAdapter implements Deferred.DeferredHandler, OnSuccessListener, OnCompleteListener, SynchronizationGuard.CriticalSection, ComponentFactory {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(Provider provider) {
        // the provided instance is null-checked, then rejected as the wrong type
        provider.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 3:
                return ((SQLiteEventStore) this.target).cleanUp();
            default:
                ((WorkInitializer) this.target).ensureContextsScheduled();
                return null;
        }
    }

    /**
     * Fires on success and failure alike. cancel(false) does not interrupt the scheduled work if
     * it has already started, and has no effect if that work already ran.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The argument is the task's result: kind 1 requires it to be a CloudMessage, and any
        // other kind passes it to the callback uncast.
        switch (this.kind) {
            case 1:
                FirebaseMessaging.d((FirebaseMessaging) this.target, (CloudMessage) obj);
                return;
            default:
                ((UpdateInfoCallback) this.target).invoke(obj);
                return;
        }
    }

    public ListenerAdapter(ExecutorService executor, TokenProvider.TokenChangeListener listener) {
        this.kind = 0;
        this.target = executor;
    }
}
