/*
 * Shows the definitions of one meaning as numbered rows via ListAdapter, with DiffCallback
 * deciding which rows change on submitList. Each row shows its example, synonyms and antonyms only
 * when present.
 */
package com.bravavio.thesaurus.search.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravavio.thesaurus.databinding.ItemMeaningsBinding
import com.bravavio.thesaurus.search.domain.model.SearchResponse.MeaningModel.DefinitionModel

class DefinitionsAdapter : ListAdapter<DefinitionModel, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Holds one inflated row; bind sets every optional view both visible and gone on its two
     * paths, because recycled holders keep whatever visibility the previous item left.
     */
    class DefinitionViewHolder(private val binding: ItemMeaningsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DefinitionModel, position: Int) {

            binding.apply {
                // Numbering is 1-based from the adapter position, so position 0 shows "1".
                tvIndex.text = (position + 1).toString()
                tvDefinition.text = item.definition
            }

            // Null, empty and whitespace-only examples all hide the example line.
            if (!item.example.isNullOrBlank()) {
                binding.tvExample.visibility = View.VISIBLE
                binding.tvExample.text = item.example
            } else {
                binding.tvExample.visibility = View.GONE
            }

            // Each word is appended as " word, ", so ["big", "large"] builds " big,  large, ";
            // dropLast(2) then strips the trailing ", " to leave " big,  large".
            var synonymList = ""
            if (item.synonyms.isNotEmpty()) {
                binding.titleSynonyms.visibility = View.VISIBLE
                binding.tvSynonyms.visibility = View.VISIBLE

                for (word in item.synonyms)
                    synonymList += " $word, "

                binding.tvSynonyms.text = synonymList.dropLast(2)

            } else {
                binding.titleSynonyms.visibility = View.GONE
                binding.tvSynonyms.visibility = View.GONE
            }

            // Same joining scheme as synonyms: one antonym "small" becomes " small, " and then
            // displays as " small".
            var antonymList = ""
            if (item.antonyms.isNotEmpty()) {
                binding.titleAntonyms.visibility = View.VISIBLE
                binding.tvAntonyms.visibility = View.VISIBLE

                for (word in item.antonyms)
                    antonymList += " $word, "
                binding.tvAntonyms.text = antonymList.dropLast(2)

            } else {
                binding.titleAntonyms.visibility = View.GONE
                binding.tvAntonyms.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMeaningsBinding.inflate(LayoutInflater.from(parent.context), parent)
        return DefinitionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns DefinitionViewHolder, so the cast below holds.
        val definition = getItem(position)
        (holder as DefinitionViewHolder).bind(definition, position)
    }

}
