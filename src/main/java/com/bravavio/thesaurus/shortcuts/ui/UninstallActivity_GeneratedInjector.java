/*
 * Empty injector type; inject casts the generated component to it.
 */
package com.bravavio.thesaurus.shortcuts.ui;

public interface UninstallActivity_GeneratedInjector {
}
