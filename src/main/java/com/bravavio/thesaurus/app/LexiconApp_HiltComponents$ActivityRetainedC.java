package com.bravavio.thesaurus.app;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component kept across configuration changes. It exposes the activity component builder and the
 * retained lifecycle entry points.
 */
public abstract class LexiconApp_HiltComponents$ActivityRetainedC
        implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
