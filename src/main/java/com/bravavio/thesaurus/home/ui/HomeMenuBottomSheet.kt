/*
 * Shows a bottom-sheet menu with rows for bookmarks, history and about. Each row gets a click
 * listener built from this fragment and a number, and the two history-row listeners also receive
 * the binding.
 */
package com.bravavio.thesaurus.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.listeners.HistoryRowActionListener
import app.home.listeners.HistoryRowClickListener
import app.ui.listeners.NavigationClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravavio.thesaurus.databinding.HomeBottomSheetContentBinding

class HomeMenuBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: HomeBottomSheetContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeBottomSheetContentBinding.inflate(inflater, container)

        // Each row dismisses the sheet, then navigates.
        binding.lytBookmarks.setOnClickListener(HistoryRowActionListener(this, 1, binding))

        binding.lytHistory.setOnClickListener(HistoryRowClickListener(this, 1, binding))

        // Unlike the other rows, this listener gets no binding, only the number and the fragment.
        binding.lytAbout.setOnClickListener(NavigationClickListener(2, this))

        return binding.root
    }
}
