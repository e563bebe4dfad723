/*
 * Forwards several library callbacks to one target object: activity results go to a
 * SearchFragment's voice-input handler, and breadcrumb handler registration goes to an
 * AnalyticsDeferredProxy. Component creation either goes to the messaging registrar (kind 1) or
 * returns target itself as a ready instance. Each callback casts target to its own type, so an
 * instance works only through the interface that matches what it was built with.
 */
package app.bridge;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.bravavio.thesaurus.search.ui.SearchFragment;

import java.util.concurrent.ExecutorService;

public final class ForwardingAdapter implements Deferred.DeferredHandler, ComponentFactory, ActivityResultCallback<ActivityResult>, BreadcrumbSource {
    public final int kind;
    public final Object target;

    public ForwardingAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ((SearchFragment) this.target).onVoiceInputResult(result);
    }

    @Override
    public final void handle(Provider provider) {
        // the provided instance is null-checked, then rejected as the wrong type
        provider.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.target, handler);
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 1:
                return FirebaseMessagingRegistrar.a((Qualified) this.target, componentContainer);
            default:
                // For any kind other than 1, the factory returns the same target object on every
                // call, so every consumer of the component shares that one instance.
                return this.target;
        }
    }

    public ForwardingAdapter(ExecutorService executor, TokenProvider.TokenChangeListener listener) {
        this.kind = 0;
        this.target = executor;
    }
}
