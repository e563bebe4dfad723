/*
 * Shows a list of History entries as rows, each with the word, its first letter in upper case and
 * a remove button, and passes row taps and remove taps to the supplied listener. ListAdapter diffs
 * the items, so callers submit new lists instead of changing items in place. The constructor flag
 * can hide the delete button on every row.
 */
package com.bravavio.thesaurus.history.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravavio.thesaurus.databinding.ItemHistoryBinding
import com.bravavio.thesaurus.history.domain.model.History

class HistoryAdapter(
    @JvmField val listener: OnItemClickListener,
    private val showDeleteButton: Boolean
) : ListAdapter<History, RecyclerView.ViewHolder>(DiffCallback.INSTANCE as DiffUtil.ItemCallback<History>) {

    inner class HistoryViewHolder(private val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(history: History) {
            binding.tvWord.text = history.word
            // Needs a non-empty word, because the first character is read directly and an empty
            // string would throw here; for example "apple" shows "A".
            binding.tvFirstLetter.text = history.word[0].toString().uppercase()
            with(binding.btnRemove){
                if (!showDeleteButton)
                    visibility = View.GONE
                setOnClickListener { listener.onHistoryWordRemoveClicked(history) }
            }
            binding.root.setOnClickListener { listener.onHistoryWordClicked(history) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent)
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HistoryViewHolder).bind(getItem(position))
    }

    interface OnItemClickListener {
        fun onHistoryWordClicked(history: History)
        fun onHistoryWordRemoveClicked(history: History)
    }
}
