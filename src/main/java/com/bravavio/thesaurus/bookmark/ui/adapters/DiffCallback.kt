/*
 * Tells ListAdapter that two bookmarks are the same row when their words match, and that the row
 * needs rebinding only when the objects differ by ==.
 */
package com.bravavio.thesaurus.bookmark.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.bravavio.thesaurus.search.domain.model.SearchResponse

object DiffCallback : DiffUtil.ItemCallback<SearchResponse>() {
    override fun areItemsTheSame(
        oldItem: SearchResponse,
        newItem: SearchResponse
    ): Boolean {
        return oldItem.word == newItem.word
    }

    override fun areContentsTheSame(
        oldItem: SearchResponse,
        newItem: SearchResponse
    ): Boolean {
        return oldItem == newItem
    }
}
