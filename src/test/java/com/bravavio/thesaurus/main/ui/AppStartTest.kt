package com.bravavio.thesaurus.main.ui

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.app.LexiconApp
import com.bravavio.thesaurus.home.ui.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsToHomeAndSearchCardOpensSearch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is LexiconApp)

        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val navController = navHost.navController
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        val home = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.btnMoreOptions).visibility)

        // The search screen gets its SearchViewModel from the Hilt component's view-model map.
        home.requireView().findViewById<View>(R.id.cardSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.searchFragment, navController.currentDestination?.id)
    }
}
