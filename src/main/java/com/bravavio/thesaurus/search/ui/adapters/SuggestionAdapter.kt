/*
 * Lists word suggestions as strings, one row per word. Each row's click is wired through a
 * ClickDispatcher built from this adapter, a fixed code and the row's word. OnItemClickListener is
 * the callback type the adapter carries for a chosen suggestion.
 */
package com.bravavio.thesaurus.search.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.search.ui.ClickDispatcher
import com.bravavio.thesaurus.databinding.ItemWordSuggestionBinding

class SuggestionAdapter(val listener: OnItemClickListener) :
    ListAdapter<String, RecyclerView.ViewHolder>(SuggestionDiffCallback.INSTANCE as DiffUtil.ItemCallback<String>) {

    interface OnItemClickListener {
        fun onSuggestionClicked(word: String)
    }

    /**
     * Declared inner so bind can hand the enclosing adapter to the click handler.
     */
    inner class SuggestionViewHolder(private val binding: ItemWordSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(word: String) {
            binding.tvWord.text = word
            // The handler is rebuilt on every bind, so a recycled row reports the word it shows
            // now rather than the first word it held.
            binding.root.setOnClickListener(ClickDispatcher(this@SuggestionAdapter, 3, word))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWordSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val suggestion = getItem(position)

        (holder as SuggestionViewHolder).bind(suggestion)
    }
}
