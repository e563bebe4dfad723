/*
 * Marker type the fragment's component is cast to during onAttach injection.
 */
package com.bravavio.thesaurus.bookmark.ui;

public interface BookmarksFragment_GeneratedInjector {
}
