/*
 * Single shared DiffUtil callback for History rows. Both checks use History.equals, so an edited
 * entry is reported as removed and re-inserted rather than changed in place.
 */
package com.bravavio.thesaurus.history.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.bravavio.thesaurus.history.domain.model.History;

public final class DiffCallback extends DiffUtil.ItemCallback {
   public static final DiffCallback INSTANCE = new DiffCallback();

   private DiffCallback() {
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return ((History) oldItem).equals((History) newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      return ((History) oldItem).equals((History) newItem);
   }
}
