/*
 * Checks and records the feedback from the uninstall screen. The screen reports the chosen reason
 * through setSelectedReason before calling validateData. validateData picks exactly one
 * UninstallState (a message, the Submit UI, settings or close) and sends it through a buffered
 * channel that the screen reads as a flow. isSubmitUiShown makes the first "stay" only switch
 * buttons, so the second one saves.
 */
package com.bravavio.thesaurus.shortcuts.ui

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.shortcuts.data.repository.UninstallRepositoryImpl
import com.bravavio.thesaurus.shortcuts.domain.model.UninstallFeedbackModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class UninstallViewModel @Inject constructor(
    application: Application,
    private val uninstallRepository: UninstallRepositoryImpl
) : AndroidViewModel(application) {

    // One-shot events: each state is handled once, also when it repeats.
    private val _state = Channel<UninstallState>(Channel.BUFFERED)
    val state: Flow<UninstallState> = _state.receiveAsFlow()

    private var selectedReason: String? = null
    /**
     * Set once and never cleared here, so it holds for the life of the ViewModel.
     */
    private var isSubmitUiShown = false

    fun setSelectedReason(reason: String?) {
        selectedReason = reason
    }

    /**
     * selection is "uninstall" (Uninstall button) or "stay" (Stay, then Submit). A missing reason,
     * or the fifth reason with a blank comment, is a message and nothing is saved. Otherwise
     * "uninstall" saves the feedback and opens the app's settings; the first "stay" swaps Stay and
     * Uninstall for the Submit button, and Submit saves the feedback and closes the screen.
     */
    fun validateData(comment: String, selection: String) {
        val reason = selectedReason
        val newState = if (reason == null) {
            UninstallState.ShowMessage("Please select a reason")
        } else if (reason == getApplication<Application>().getString(R.string.uninstall_option5) && comment.isBlank()) {
            UninstallState.ShowMessage("Please write your reason in the comments")
        } else if (selection == "stay" && !isSubmitUiShown) {
            isSubmitUiShown = true
            UninstallState.ShowSubmitUi
        } else {
            // Saved before the state is sent, so NavigateToSettings or CloseActivity only follows
            // a stored feedback.
            uninstallRepository.saveFeedback(
                UninstallFeedbackModel(
                    reason = reason,
                    comment = comment,
                    dateTime = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(Date()),
                    selection = selection,
                    isProduction = (getApplication<Application>().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0
                )
            )
            if (selection == "uninstall") UninstallState.NavigateToSettings else UninstallState.CloseActivity
        }
        // send suspends, hence the coroutine; BUFFERED holds states while the screen is not
        // reading.
        viewModelScope.launch {
            _state.send(newState)
        }
    }
}
