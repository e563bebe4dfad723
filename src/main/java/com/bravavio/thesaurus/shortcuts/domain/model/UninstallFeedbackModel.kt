/*
 * Holds one uninstall feedback entry, and @Keep stops shrinking from renaming the properties that
 * become its stored field names.
 */
package com.bravavio.thesaurus.shortcuts.domain.model

import androidx.annotation.Keep

@Keep
data class UninstallFeedbackModel(
    val key: String? = null,
    val reason: String,
    val comment: String? = null,
    val dateTime: String,
    val selection: String,
    val isProduction: Boolean
)
