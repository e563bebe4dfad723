/*
 * Base Application that owns the app-wide dependency component and runs a one-time injector lookup
 * in onCreate, before the platform's own onCreate. The component manager is built when the
 * instance is constructed, with a supplier over this instance, and generatedComponent returns the
 * component it manages.
 */
package com.bravavio.thesaurus.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LexiconApp extends Application
        implements GeneratedComponentManager {
    private boolean injected = false;
    private final ApplicationComponentManager componentManager =
              new ApplicationComponentManager(
                      new LexiconAppComponentSupplier(this)
              );

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag keeps the injector lookup to a single run per instance.
        if (!injected) {
            injected = true;
            LexiconApp_GeneratedInjector injector = (LexiconApp_GeneratedInjector) componentManager.generatedComponent();
            LexiconApp app = (LexiconApp) this;
            // The injector has no members to inject; only its presence is checked.
            injector.getClass();
        }
        super.onCreate();
    }
}
