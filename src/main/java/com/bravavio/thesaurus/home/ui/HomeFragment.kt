/*
 * Binds the home view and attaches click handlers to the search card and the options button;
 * openSearch navigates to the search screen without passing any argument.
 */
package com.bravavio.thesaurus.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.listeners.ClickActionListener
import app.ui.listeners.ActionClickListener
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.databinding.FragmentHomeBinding

/**
 * Start destination: the search card opens the search screen, the more-options button the menu
 * sheet.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {

    private lateinit var binding: FragmentHomeBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set only here, so nothing may read it before the view exists.
        binding = FragmentHomeBinding.bind(view)

        binding.cardSearch.setOnClickListener(ClickActionListener(2, this))
        binding.btnMoreOptions.setOnClickListener(ActionClickListener(1, this))
    }

    /**
     * Needs the fragment to sit in a navigation host, since findNavController throws otherwise.
     */
    fun openSearch() {
        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToSearchFragment())
    }
}
