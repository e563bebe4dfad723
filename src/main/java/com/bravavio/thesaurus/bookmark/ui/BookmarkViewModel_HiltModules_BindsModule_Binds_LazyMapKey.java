package com.bravavio.thesaurus.bookmark.ui;

public final class BookmarkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant key: the view model's class name. Both LazyMapKey classes for this view model use it.
   */
  public static final String KEY = "com.bravavio.thesaurus.bookmark.ui.BookmarkViewModel";
}
