/*
 * Bottom sheet that shares a SearchResponse, passed in under the "wordData" argument, as plain or
 * formatted text through an ACTION_SEND intent. Both rows get listener objects built with this
 * sheet. The public dismissAndShare methods close the sheet and pass a type tag to shareResults.
 * shareResults reads the argument, picks the text conversion from the tag and starts the intent.
 */
package com.bravavio.thesaurus.search.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.ClickActionListener
import app.ui.listeners.NavigationClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravavio.thesaurus.databinding.BottomSheetShareFormatBinding
import com.bravavio.thesaurus.search.domain.model.SearchResponse

class ShareFormatBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetShareFormatBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetShareFormatBinding.inflate(inflater, container).apply {

            lytPlainText.setOnClickListener(NavigationClickListener(3, this@ShareFormatBottomSheet))
            lytFormattedText.setOnClickListener(ClickActionListener(4, this@ShareFormatBottomSheet))
        }

        return binding.root
    }

    fun dismissAndSharePlain() {
        dismiss()
        shareResults("plain")
    }

    fun dismissAndShareFormatted() {
        dismiss()
        shareResults("formatted")
    }

    private fun shareResults(type: String) {
        // API 33 added the class-typed getParcelable, so older versions fall back to the
        // deprecated untyped overload; a missing argument gives null, and the share is then
        // skipped with no feedback.
        val wordData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("wordData", SearchResponse::class.java)
        } else {
            arguments?.getParcelable<SearchResponse>("wordData")
        }

        wordData?.let {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND

                // Only the tags "plain" and "formatted" set EXTRA_TEXT; any other tag would start
                // the share with no text at all.
                when (type) {
                    "plain" ->
                        putExtra(Intent.EXTRA_TEXT, it.toNormalText())

                    "formatted" ->
                        putExtra(Intent.EXTRA_TEXT, it.toWhatsappFormattedText())
                }

                // The qualifier is required here: inside apply, a bare `type` resolves to the
                // function's String parameter, not to Intent.type.
                this.type = "text/plain"
            }
            startActivity(sendIntent)
        }
    }

    companion object
}
