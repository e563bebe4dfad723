/*
 * Same view model class name, exposed as a separate constant key.
 */
package com.bravavio.thesaurus.shortcuts.ui;

public final class UninstallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final String KEY = "com.bravavio.thesaurus.shortcuts.ui.UninstallViewModel";
}
