/*
 * Constant key string naming the uninstall view model class.
 */
package com.bravavio.thesaurus.shortcuts.ui;

public final class UninstallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final String KEY = "com.bravavio.thesaurus.shortcuts.ui.UninstallViewModel";
}
