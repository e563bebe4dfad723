/*
 * Marker type that the search fragment's component is cast to during injection; it declares no
 * methods.
 */
package com.bravavio.thesaurus.search.ui;

public interface SearchFragment_GeneratedInjector {
}
