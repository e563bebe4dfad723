/*
 * Builds the app's singleton component on request, binding the application instance through an
 * ApplicationContextModule.
 */
package com.bravavio.thesaurus.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

final class LexiconAppComponentSupplier implements ComponentSupplier {
    final Hilt_LexiconApp app;

    public LexiconAppComponentSupplier(Hilt_LexiconApp app) {
        this.app = app;
    }

    @Override
    public final Object get() {
        // Each call builds a new component from a new builder.
        DaggerLexiconApp_HiltComponents_SingletonC.Builder builder = new DaggerLexiconApp_HiltComponents_SingletonC.Builder();
        builder.applicationContextModule(new ApplicationContextModule(app));
        return builder.build();
    }
}
