/*
 * Marker type that the activity's component is cast to during injection; it declares no methods.
 */
package com.bravavio.thesaurus.main.ui;

public interface MainActivity_GeneratedInjector {
}
