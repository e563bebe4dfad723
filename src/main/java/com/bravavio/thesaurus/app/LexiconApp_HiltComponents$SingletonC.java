package com.bravavio.thesaurus.app;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide component. Hilt_LexiconApp casts it to LexiconApp_GeneratedInjector, so that
 * interface must stay listed here.
 */
public abstract class LexiconApp_HiltComponents$SingletonC implements LexiconApp_GeneratedInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
