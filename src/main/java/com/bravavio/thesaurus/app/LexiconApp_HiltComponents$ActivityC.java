package com.bravavio.thesaurus.app;

import com.bravavio.thesaurus.main.ui.MainActivity_GeneratedInjector;
import com.bravavio.thesaurus.shortcuts.ui.UninstallActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component type. It combines the injector interfaces of MainActivity and
 * UninstallActivity with the view model factory and fragment builder entry points.
 */
public abstract class LexiconApp_HiltComponents$ActivityC implements MainActivity_GeneratedInjector,
        UninstallActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
