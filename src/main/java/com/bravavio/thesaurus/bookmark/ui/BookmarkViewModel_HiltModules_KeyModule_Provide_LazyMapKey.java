/*
 * Holds the view model's class name as a constant map key string.
 */
package com.bravavio.thesaurus.bookmark.ui;

public final class BookmarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final String KEY = "com.bravavio.thesaurus.bookmark.ui.BookmarkViewModel";
}
