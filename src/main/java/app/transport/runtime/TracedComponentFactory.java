package app.transport.runtime;

import android.os.Trace;

import androidx.core.os.CancellationSignal;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Holds two captured values; each interface method reads them as its own types. */
public final class TracedComponentFactory implements CancellationSignal.OnCancelListener, ComponentFactory, SynchronizationGuard.CriticalSection {
    /**
     * create reads these as a String and Component, onCancel reads second as a Runnable.
     */
    public final Object first;
    public final Object second;

    public TracedComponentFactory(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String str = (String) this.first;
        Component component = (Component) this.second;
        try {
            Trace.beginSection(str);
            return component.getFactory().create(componentContainer);
        } finally {
            // Running in finally ends the section even when the factory throws, keeping trace
            // sections balanced on this thread.
            Trace.endSection();
        }
    }

    @Override
    public final Object execute() {
        // The served Uploader keeps this step private: there is no result to give.
        return null;
    }

    @Override
    public final void onCancel() {
        // Transition.cancel() is protected in the served androidx.transition, so only the runnable runs.
        ((Runnable) this.second).run();
    }
}
