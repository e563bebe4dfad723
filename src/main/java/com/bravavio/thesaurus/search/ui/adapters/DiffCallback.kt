/*
 * Tells ListAdapter how to diff definitions: matching definition text marks the same item, and
 * equals decides whether that item's row must be rebound.
 */
package com.bravavio.thesaurus.search.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.bravavio.thesaurus.search.domain.model.SearchResponse.MeaningModel.DefinitionModel

object DiffCallback : DiffUtil.ItemCallback<DefinitionModel>() {

    override fun areItemsTheSame(
        oldItem: DefinitionModel, newItem: DefinitionModel
    ): Boolean {
        return oldItem.definition == newItem.definition
    }

    override fun areContentsTheSame(
        oldItem: DefinitionModel, newItem: DefinitionModel
    ): Boolean = oldItem == newItem
}
