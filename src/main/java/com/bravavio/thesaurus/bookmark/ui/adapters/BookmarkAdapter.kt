/*
 * Shows SearchResponse items as bookmark rows in a RecyclerView, with ListAdapter and DiffCallback
 * working out which rows changed when a new list is submitted. onCreateViewHolder inflates one row
 * layout for every view type, and onBindViewHolder passes the item at each position to
 * BookmarkViewHolder.bind. bind fills in the word, its first letter and a pronunciation, then
 * attaches a ClickDispatcher built from this adapter and the item.
 */
package com.bravavio.thesaurus.bookmark.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.search.ui.ClickDispatcher
import com.bravavio.thesaurus.databinding.ItemBookmarkBinding
import com.bravavio.thesaurus.search.domain.model.SearchResponse

class BookmarkAdapter(
    @JvmField val listener: OnItemClickListener
) : ListAdapter<SearchResponse, RecyclerView.ViewHolder>(DiffCallback) {

    interface OnItemClickListener {
        fun onItemClicked(response: SearchResponse)
    }

    inner class BookmarkViewHolder(
        private val binding: ItemBookmarkBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(response: SearchResponse) {
            binding.apply {
                tvWord.text = response.word.replaceFirstChar {
                    it.titlecase()
                }
                // The word must be non-empty, since indexing [0] throws on an empty string; for
                // "apple" this shows "A".
                tvFirstLetter.text =
                    response.word[0].toString().uppercase()

                var isPhoneticPresent = false
                // The loop never stops early, so the last phonetic with non-blank audio and
                // non-blank text wins: for [("", "/a/"), ("x.mp3", "/b/")] the row shows "/b/".
                response.phonetics.forEach { phonetic ->
                    if (phonetic.audio.isNotBlank()) {
                        if (phonetic.text.isNotBlank()) {
                            tvPronunciation.text = phonetic.text
                            isPhoneticPresent = true
                        }
                    }
                }
                // Hides the view when no phonetic qualifies, so a recycled row never shows the
                // earlier word's leftover pronunciation.
                tvPronunciation.isVisible = isPhoneticPresent
                root.setOnClickListener(ClickDispatcher(this@BookmarkAdapter, 1, response))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        BookmarkViewHolder(
            ItemBookmarkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BookmarkViewHolder).bind(getItem(position))
    }
}
