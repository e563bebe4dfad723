/*
 * Events the uninstall screen reacts to; only ShowMessage carries data, its snackbar text.
 */
package com.bravavio.thesaurus.shortcuts.ui

sealed class UninstallState {
    data object CloseActivity : UninstallState()
    data object NavigateToSettings : UninstallState()
    data object ShowSubmitUi : UninstallState()
    data class ShowMessage(val message: String) : UninstallState()
}
