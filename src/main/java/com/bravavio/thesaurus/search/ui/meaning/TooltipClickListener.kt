/*
 * Forwards a click on a word's tooltip to the fragment's search listener, if one is set.
 */
package com.bravavio.thesaurus.search.ui.meaning

class TooltipClickListener(private val fragment: ResultMeaningsFragment, private val word: String) {
    fun onTooltipClicked() {
        // Does nothing without a listener.
        fragment.listener?.onSearchTooltipClicked(word)
    }
}
