package com.bravavio.thesaurus.app;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-model-level component type that exposes only the view model factories entry point.
 */
public abstract class LexiconApp_HiltComponents$ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
