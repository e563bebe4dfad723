/*
 * Supplies a Firebase component instance from one of two registrars, chosen by the int given at
 * construction, and also serves as a deferred handler.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/** Component factory and deferred handler, selected by type. */
public final class ComponentRegistrarFactory implements ComponentFactory, Deferred.DeferredHandler {
    /**
     * Chooses the branch in create: 0 takes the transport registrar's component, and any other
     * value goes to the sessions registrar.
     */
    public final int type;

    public ComponentRegistrarFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                // Builds a new TransportRegistrar on each call and takes index 1 of its component
                // list, so a change in that list's order changes what is created.
                return new TransportRegistrar().getComponents().get(1).getFactory().create(componentContainer);
            default:
                return FirebaseSessionsRegistrar.c(componentContainer);
        }
    }

    @Override
    public final void handle(Provider provider) {
        provider.get().getClass();
        throw new ClassCastException();
    }
}
