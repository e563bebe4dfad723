/*
 * Tests the history screen. In @Before, the search screen looks up "happy", "sad" and "good", each
 * visit adding a history entry, and then the history list is opened once it shows three words. The
 * checks cover newest-first order, the first-letter view, filtering, clearing, opening a word, and
 * removing rows down to the empty state and back. Every assertion after a UI action waits through
 * waitUntil.
 */
package com.bravavio.thesaurus.history.ui

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.navHost
import com.bravavio.thesaurus.screen
import com.bravavio.thesaurus.startApp
import com.bravavio.thesaurus.startDictionary
import com.bravavio.thesaurus.waitUntil
import dev.dictionaryapi.DictionaryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    private lateinit var navHost: NavHostFragment

    @Before
    fun startAppAndLookUpWords() {
        startDictionary()
        navHost = startApp().navHost
        // Each lookup waits for its result before popping back, so the three entries are added one
        // after another and list newest first.
        for (word in listOf("happy", "sad", "good")) {
            navHost.navController.navigate(R.id.searchFragment, bundleOf("word" to word))
            waitUntil { screen().findViewById<TextView>(R.id.tvWord).text.toString() == word }
            navHost.navController.popBackStack()
        }
        navHost.navController.navigate(R.id.historyFragment)
        waitUntil { words().size == 3 }
    }

    @After
    fun stopServer() = DictionaryServer.stop()

    private fun screen() = navHost.screen()
    private fun recycler() = screen().findViewById<RecyclerView>(R.id.recycler)
    private fun row(position: Int) = recycler().findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * Collects words only from positions that have a laid-out view holder and skips the rest, so
     * the size can be smaller than itemCount.
     */
    private fun words() = (0 until recycler().adapter!!.itemCount).mapNotNull { position ->
        recycler().findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.tvWord)?.text?.toString()
    }

    @Test
    fun listsNewestFirstFiltersClearsAndOpensWord() {
        // "good" was looked up last, so it heads the list.
        assertEquals(listOf("good", "sad", "happy"), words())
        assertEquals("G", row(0).findViewById<TextView>(R.id.tvFirstLetter).text)
        assertTrue(row(0).findViewById<View>(R.id.btnRemove).isShown)

        val etSearch = screen().findViewById<TextView>(R.id.etSearch)
        // Upper-case "A" still matches "sad" and "happy", so the filter ignores case; "good" has
        // no "a" and drops out.
        etSearch.text = "A"
        waitUntil { words() == listOf("sad", "happy") }
        screen().findViewById<View>(R.id.btnClear).performClick()
        waitUntil { words().size == 3 }
        assertEquals("", etSearch.text.toString())

        // Row 1 is "sad"; tapping it opens the search screen with that word.
        row(1).performClick()
        waitUntil { navHost.navController.currentDestination?.id == R.id.searchFragment }
        waitUntil { screen().findViewById<TextView>(R.id.tvWord).text.toString() == "sad" }
    }

    @Test
    fun removingEveryWordEndsInEmptyState() {
        // The error layout stays hidden while any row remains.
        row(1).findViewById<View>(R.id.btnRemove).performClick()
        waitUntil { words() == listOf("good", "happy") }
        assertFalse(screen().findViewById<View>(R.id.lytError).isShown)
        row(0).findViewById<View>(R.id.btnRemove).performClick()
        waitUntil { words() == listOf("happy") }
        row(0).findViewById<View>(R.id.btnRemove).performClick()
        // After the last removal, the screen shows lytError and the adapter is empty.
        waitUntil { screen().findViewById<View>(R.id.lytError).isShown && recycler().adapter!!.itemCount == 0 }

        // A new lookup from the empty state brings the list back with only that word and hides
        // lytError.
        navHost.navController.navigate(R.id.searchFragment, bundleOf("word" to "kind"))
        waitUntil { screen().findViewById<TextView>(R.id.tvWord).text.toString() == "kind" }
        navHost.navController.popBackStack()
        waitUntil { words() == listOf("kind") }
        assertFalse(screen().findViewById<View>(R.id.lytError).isShown)
    }
}
