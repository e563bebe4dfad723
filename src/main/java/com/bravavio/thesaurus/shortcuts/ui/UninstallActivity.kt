/*
 * Runs an exit survey screen where the user picks a reason from a toggle group, may type comments,
 * then taps uninstall, stay or submit. Each tap passes the comment text and an action label to
 * UninstallViewModel.validateData, and reason changes go through setSelectedReason. The screen's
 * effects come from the view model's state flow: opening the app-details settings page, swapping
 * buttons for submit, showing a snackbar, or finishing.
 */
package com.bravavio.thesaurus.shortcuts.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.snackbar.Snackbar
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.databinding.ActivityUninstallBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UninstallActivity : Hilt_UninstallActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    private val viewModel: UninstallViewModel by viewModels()
    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUninstallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUninstallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.btnUninstall.setOnClickListener {
            validateUninstallReason()
        }
        binding.btnStay.setOnClickListener {
            validateStayReason()
        }
        binding.btnSubmit.setOnClickListener {
            validateStayReasonOnSubmit()
        }
        // Fires on both checking and unchecking, so onReasonChecked must handle the isChecked
        // false case too.
        binding.toggleGroupOptions.addOnButtonCheckedListener { _: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean ->
            onReasonChecked(checkedId, isChecked)
        }
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so
            // views are not touched while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of a state still in progress when a newer one
                // arrives.
                viewModel.state.collectLatest { state ->
                    when (state) {
                        is UninstallState.NavigateToSettings -> {
                            // This produces "package:com.bravavio.thesaurus", the form the
                            // app-details settings screen expects in its data URI.
                            val packageUri: Uri = Uri.fromParts("package", "com.bravavio.thesaurus", null)
                            startActivity(Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = packageUri
                            })
                        }
                        is UninstallState.ShowSubmitUi -> {
                            // INVISIBLE rather than GONE keeps the space these buttons occupy.
                            binding.btnUninstall.visibility = View.INVISIBLE
                            binding.btnStay.visibility = View.INVISIBLE
                            binding.btnSubmit.visibility = View.VISIBLE
                        }
                        is UninstallState.ShowMessage -> {
                            Snackbar.make(binding.root, state.message, Snackbar.LENGTH_LONG).show()
                        }
                        is UninstallState.CloseActivity -> {
                            finish()
                        }
                    }
                }
            }
        }
    }


    fun validateUninstallReason() {
        // Reads the comment field even when lytComments is hidden, so text typed earlier under
        // option 5 is still sent.
        viewModel.validateData(binding.etComments.text.toString(), "uninstall")
    }

    fun validateStayReason() {
        viewModel.validateData(binding.etComments.text.toString(), "stay")
    }

    /**
     * Sends the same "stay" label as validateStayReason.
     */
    fun validateStayReasonOnSubmit() {
        viewModel.validateData(binding.etComments.text.toString(), "stay")
    }


    fun onReasonChecked(checkedId: Int, isChecked: Boolean) {
        // Each option sends its own button label as the reason; for example, checking btnOption5
        // sends that button's text and shows the comments field, while options 1 to 4 hide it.
        if (isChecked) {
            if (checkedId == R.id.btnOption1) {
                viewModel.setSelectedReason(binding.btnOption1.text.toString())
                binding.lytComments.visibility = View.GONE
            } else if (checkedId == R.id.btnOption2) {
                viewModel.setSelectedReason(binding.btnOption2.text.toString())
                binding.lytComments.visibility = View.GONE
            } else if (checkedId == R.id.btnOption3) {
                viewModel.setSelectedReason(binding.btnOption3.text.toString())
                binding.lytComments.visibility = View.GONE
            } else if (checkedId == R.id.btnOption4) {
                viewModel.setSelectedReason(binding.btnOption4.text.toString())
                binding.lytComments.visibility = View.GONE
            } else if (checkedId == R.id.btnOption5) {
                viewModel.setSelectedReason(binding.btnOption5.text.toString())
                binding.lytComments.visibility = View.VISIBLE
            }
        } else {
            // Unchecking any option clears the reason to null and hides the comments field.
            viewModel.setSelectedReason(null)
            binding.lytComments.visibility = View.GONE
        }
    }
}
