package com.bravavio.thesaurus.search.ui;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   /**
    * Compile-time constant: the view model's class name. The class holds no other state.
    */
   public static final String KEY = "com.bravavio.thesaurus.search.ui.SearchViewModel";
}
