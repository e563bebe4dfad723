package com.bravavio.thesaurus.search.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diff callback for a list of single words.
 * Contents are compared by value; two words are never reported as the same item.
 */
public final class SingleWordDiffCallback extends DiffUtil.ItemCallback {
   public static final SingleWordDiffCallback INSTANCE;

   private SingleWordDiffCallback() {
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      // Always false, so DiffUtil reports every update as removals and insertions, never as moves
      // or in-place changes.
      return false;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return oldItem.equals(newItem);
   }

   static {
      INSTANCE = new SingleWordDiffCallback();
   }
}
