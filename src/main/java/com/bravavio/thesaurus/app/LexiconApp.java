/*
 * Concrete application class; all its behavior comes from Hilt_LexiconApp.
 */
package com.bravavio.thesaurus.app;

public final class LexiconApp extends Hilt_LexiconApp {
}
