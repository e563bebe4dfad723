/*
 * Launches the app through startApp and checks three things: it runs under LexiconApp, it lands on
 * the home destination with the more-options button visible, and clicking the search card moves to
 * the search destination.
 */
package com.bravavio.thesaurus.main.ui

import android.view.View
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.app.LexiconApp
import com.bravavio.thesaurus.home.ui.HomeFragment
import com.bravavio.thesaurus.idle
import com.bravavio.thesaurus.navHost
import com.bravavio.thesaurus.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsToHomeAndSearchCardOpensSearch() {
        val activity = startApp()
        // LexiconApp is the application class whose Hilt component supplies the screens'
        // dependencies.
        assertTrue(activity.application is LexiconApp)

        val navController = activity.navHost.navController
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        // The primary navigation fragment is the screen the NavHostFragment currently shows, here
        // HomeFragment.
        val home = activity.navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.btnMoreOptions).visibility)

        // The search screen gets its SearchViewModel from the Hilt component's view-model map.
        home.requireView().findViewById<View>(R.id.cardSearch).performClick()
        idle()
        assertEquals(R.id.searchFragment, navController.currentDestination?.id)
    }
}
