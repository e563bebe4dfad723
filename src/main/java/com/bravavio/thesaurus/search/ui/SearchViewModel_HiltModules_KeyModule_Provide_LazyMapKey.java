package com.bravavio.thesaurus.search.ui;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   /**
    * Compile-time constant that is always 0. The class holds no other state.
    */
   public static final int KEY = 0;
}
