package com.bravavio.thesaurus.search.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diff callback for a list of search suggestions; items and contents are both compared by value.
 */
public final class SuggestionDiffCallback extends DiffUtil.ItemCallback {
   public static final SuggestionDiffCallback INSTANCE;

   private SuggestionDiffCallback() {
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      // Identity is the value itself, so an edited suggestion diffs as a removal plus an
      // insertion, never a change.
      return oldItem.equals(newItem);
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return oldItem.equals(newItem);
   }

   static {
      INSTANCE = new SuggestionDiffCallback();
   }
}
