/*
 * Lists synonyms or antonyms as bulleted words. A tap on a row calls the listener with that word
 * and the tapped row view as the anchor argument.
 */
package com.bravavio.thesaurus.search.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravavio.thesaurus.databinding.ItemBulletedWordBinding

class SynonymAntonymAdapter(
    val listener: OnClickListener,
) :
    ListAdapter<String, RecyclerView.ViewHolder>(SingleWordDiffCallback.INSTANCE as DiffUtil.ItemCallback<String>) {

    interface OnClickListener {
        fun onWordClick(selectedWord: String, anchor: View)
    }

    /**
     * Declared inner so the click lambda can reach the adapter's listener.
     */
    inner class SingleWordViewHolder(private val binding: ItemBulletedWordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(word: String) {
            binding.tvWord.text = word

            // The lambda captures this bind's word and is replaced on each bind, so recycled rows
            // report their current word; `it` is layoutRoot itself.
            binding.layoutRoot.setOnClickListener {
                listener.onWordClick(word, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBulletedWordBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SingleWordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wordItem = getItem(position)
        (holder as SingleWordViewHolder).bind(wordItem)
    }
}
