/*
 * Implements several Firebase and Play services callback interfaces in one class. create builds a
 * component from the registrar chosen by type, extract reports the app's target SDK as text, and
 * onFailure logs a settings fetch error. Only create reads the type field; the other methods
 * ignore it.
 */
package app.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

/** Component factory and Firebase callbacks, with the factory selected by type. */
public final class RegistrarFactory implements ComponentFactory, Continuation, LibraryVersionComponent.VersionExtractor<Context>, OnFailureListener {
    /**
     * Selects create's branch: 0 is transport, 1 is installations and 4 is sessions, while 2, 3
     * and any other value fall through to the database registrar.
     */
    public final int type;

    public RegistrarFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                // Index 0 here, where ComponentRegistrarFactory uses index 1, picks a different
                // entry from the same registrar's component list.
                return new TransportRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            case 1:
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            case 4:
                return FirebaseSessionsRegistrar.a(componentContainer);
            default:
                return DatabaseRegistrar.a(componentContainer);
        }
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A null ApplicationInfo yields an empty string instead of throwing, and otherwise the
        // number becomes text, so a targetSdkVersion of 34 gives "34".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only logs the exception and does not rethrow it, so a failed settings fetch does not
        // reach the caller as an error.
        Logger.getLogger().e("Error fetching settings.", exc);
    }

    @Override
    public final Object then(Task task) {
        return 403;
    }
}
