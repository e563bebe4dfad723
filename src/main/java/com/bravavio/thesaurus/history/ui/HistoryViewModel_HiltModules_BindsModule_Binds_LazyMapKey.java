package com.bravavio.thesaurus.history.ui;

public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   /**
    * Compile-time constant that is always 0. The class holds no other state.
    */
   public static final int KEY = 0;
}
