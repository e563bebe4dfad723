/*
 * Stores uninstall feedback in a Firebase Realtime Database, pushing each model as a new child
 * under a generated key so repeated calls add entries.
 */
package com.bravavio.thesaurus.shortcuts.data.repository

import com.google.firebase.database.DatabaseReference
import com.bravavio.thesaurus.shortcuts.domain.model.UninstallFeedbackModel

class UninstallRepositoryImpl(private val feedbackReference: DatabaseReference) {
    fun saveFeedback(model: UninstallFeedbackModel?): Unit {
        feedbackReference.child("").push().setValue(model)
    }
}
