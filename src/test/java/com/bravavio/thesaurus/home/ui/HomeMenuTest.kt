/*
 * Tests the home screen's more-options sheet. Each row must reach its destination and close the
 * sheet. The about dialog's mail icon must start a chooser wrapping a mailto SENDTO intent.
 * tapMenuRow opens the sheet, finds it by its fragment tag and clicks a row, calling idle after
 * each click before the result is read.
 */
package com.bravavio.thesaurus.home.ui

import android.content.Intent
import android.view.View
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.idle
import com.bravavio.thesaurus.navHost
import com.bravavio.thesaurus.screen
import com.bravavio.thesaurus.startApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMenuTest {

    /**
     * The activity is launched in a field initializer, and JUnit makes a new test instance per
     * test method, so each test gets its own app start.
     */
    private val activity = startApp()
    private val navHost = activity.navHost

    /** Presses more-options on the home screen, then the given row of the menu sheet. */
    private fun tapMenuRow(rowId: Int) {
        navHost.screen().findViewById<View>(R.id.btnMoreOptions).performClick()
        idle()
        // The cast fails the test if no sheet is shown under that tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("HomeMenuBottomSheet") as HomeMenuBottomSheet
        sheet.requireView().findViewById<View>(rowId).performClick()
        idle()
    }

    @Test
    fun menuRowsReachBookmarksHistoryAndAbout() {
        val navController = navHost.navController
        for ((row, destination) in listOf(R.id.lytBookmarks to R.id.bookmarksFragment,
                R.id.lytHistory to R.id.historyFragment, R.id.lytAbout to R.id.aboutDialog)) {
            tapMenuRow(row)
            assertEquals(destination, navController.currentDestination?.id)
            // A null lookup shows the sheet was dismissed once the row navigated.
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag("HomeMenuBottomSheet"))
            // Returning to home before the next row makes every pass start from the same screen.
            navController.popBackStack()
            idle()
            assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        }
    }

    @Test
    fun aboutEmailIconStartsSendToChooser() {
        tapMenuRow(R.id.lytAbout)
        // The about dialog is a navigation destination, so it lives in the NavHostFragment's child
        // manager rather than the activity's manager, where the sheet is.
        val about = navHost.childFragmentManager.fragments.filterIsInstance<AboutDialog>().single()
        about.requireView().findViewById<View>(R.id.ic_social_gmail).performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        // The chooser carries the SENDTO intent in EXTRA_INTENT. Only its action and mailto scheme
        // are checked, not the address.
        val sendTo = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, sendTo.action)
        assertEquals("mailto", sendTo.data?.scheme)
    }
}
