/*
 * Feeds a ViewPager2 with one ResultMeaningsFragment per meaning, with the page count following
 * the list size. The list is fixed at construction, so showing other meanings takes a new adapter.
 */
package com.bravavio.thesaurus.search.ui.adapters

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravavio.thesaurus.search.domain.model.SearchResponse
import com.bravavio.thesaurus.search.ui.SearchFragment
import com.bravavio.thesaurus.search.ui.meaning.ResultMeaningsFragment

class MeaningViewPagerAdapter(
    fragment: SearchFragment, private val meaningsList: List<SearchResponse.MeaningModel>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = meaningsList.size

    override fun createFragment(position: Int): ResultMeaningsFragment {
        val meaning = meaningsList[position]
        // FragmentStateAdapter may recreate and restore these fragments, so the meaning travels in
        // the arguments bundle under "arg_word_data".
        return ResultMeaningsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("arg_word_data", meaning)
            }
        }
    }
}
