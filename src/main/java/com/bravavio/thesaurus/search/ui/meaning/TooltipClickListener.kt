package com.bravavio.thesaurus.search.ui.meaning

import com.bravavio.thesaurus.search.ui.SearchFragment

class TooltipClickListener(private val fragment: ResultMeaningsFragment, private val word: String) {
    fun onTooltipClicked() {
        // Does nothing without a listener; any listener other than SearchFragment makes the cast
        // throw.
        fragment.listener?.let { (it as SearchFragment).onSearchTooltipClicked(word) }
    }
}
