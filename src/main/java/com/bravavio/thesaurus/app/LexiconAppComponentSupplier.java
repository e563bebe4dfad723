package com.bravavio.thesaurus.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import okhttp3.internal.cache.CacheStrategy;

/**
 * Builds the singleton component for the given application. The manager in Hilt_LexiconApp calls
 * get when it needs one.
 */
final class LexiconAppComponentSupplier implements ComponentSupplier {
    final Hilt_LexiconApp app;

    public LexiconAppComponentSupplier(Hilt_LexiconApp app) {
        this.app = app;
    }

    @Override
    public final Object get() {
        DaggerLexiconApp_HiltComponents_SingletonC$Builder builder = new DaggerLexiconApp_HiltComponents_SingletonC$Builder(0);
        builder.applicationContextModule(new CacheStrategy.Factory(app));
        return builder.build();
    }
}
