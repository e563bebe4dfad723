package com.bravavio.thesaurus.app;

import com.bravavio.thesaurus.bookmark.ui.BookmarksFragment_GeneratedInjector;
import com.bravavio.thesaurus.history.ui.HistoryFragment_GeneratedInjector;
import com.bravavio.thesaurus.search.ui.SearchFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level component type. Hilt_BookmarksFragment casts its component to
 * BookmarksFragment_GeneratedInjector, and that cast works only while the interface is listed
 * here.
 */
public abstract class LexiconApp_HiltComponents$FragmentC implements BookmarksFragment_GeneratedInjector,
        HistoryFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
