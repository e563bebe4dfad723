package com.bravavio.thesaurus.bookmark.ui;

public final class BookmarkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant key. Both LazyMapKey classes for this view model use 0.
   */
  public static final int KEY = 0;
}
