/*
 * Marker type the app's component is cast to during onCreate injection.
 */
package com.bravavio.thesaurus.app;

public interface LexiconApp_GeneratedInjector {
}
