/*
 * Marker type that the history fragment's component is cast to during injection; it declares no
 * methods.
 */
package com.bravavio.thesaurus.history.ui;

public interface HistoryFragment_GeneratedInjector {
}
