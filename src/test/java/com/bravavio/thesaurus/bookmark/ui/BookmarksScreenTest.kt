/*
 * Drives the bookmarks screen through the app's NavHostFragment against the DictionaryServer.
 * Words are bookmarked on the search screen, then the bookmarks list is checked in several ways:
 * its empty state, row contents, how rows rebind, filtering, clearing, and opening a saved word
 * after the server stops. Every check after a UI action waits through waitUntil, because lookups
 * and list updates arrive later. The server is started before the app in @Before and stopped in
 * @After.
 */
package com.bravavio.thesaurus.bookmark.ui

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.bookmark.ui.adapters.BookmarkAdapter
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
class BookmarksScreenTest {

    private lateinit var navHost: NavHostFragment

    @Before
    fun startAppAgainstStandIn() {
        startDictionary()
        // startApp returns the launched activity; only its NavHostFragment is kept, and all
        // navigation goes through its navController.
        navHost = startApp().navHost
    }

    @After
    fun stopServer() = DictionaryServer.stop()

    private fun screen() = navHost.screen()
    private fun recycler() = screen().findViewById<RecyclerView>(R.id.recycler)
    /**
     * Reads a TextView from the row bound at the given adapter position; the !! fails the test if
     * that position has no laid-out view holder.
     */
    private fun rowText(row: Int, id: Int) =
        recycler().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id)

    /** Looks the word up on the search screen, bookmarks it there and goes back. */
    private fun bookmarkOnSearchScreen(word: String) {
        navHost.navController.navigate(R.id.searchFragment, bundleOf("word" to word))
        // The result word must equal the query exactly, lower case as typed, before the bookmark
        // button is pressed.
        waitUntil { screen().findViewById<TextView>(R.id.tvWord).text.toString() == word }
        screen().findViewById<View>(R.id.btnBookmark).performClick()
        // Waiting for the selected state makes sure the tap has taken effect before the screen is
        // popped.
        waitUntil { screen().findViewById<View>(R.id.btnBookmark).isSelected }
        navHost.navController.popBackStack()
    }

    private fun openBookmarks() {
        navHost.navController.navigate(R.id.bookmarksFragment)
        // Waits for either rows or the error layout, so the same helper serves both the empty list
        // and a filled one.
        waitUntil { recycler().adapter!!.itemCount > 0 || screen().findViewById<View>(R.id.lytError).isShown }
    }

    @Test
    fun emptyStateThenSavedBookmarksListFilterClearAndOpenWithoutNetwork() {
        openBookmarks()
        assertTrue(screen().findViewById<View>(R.id.lytError).isShown)
        assertEquals(0, recycler().adapter!!.itemCount)
        // The search screen opens on top of the bookmarks screen. After popping back, the same
        // list updates itself to one row without being reopened.
        bookmarkOnSearchScreen("happy")
        waitUntil { recycler().adapter!!.itemCount == 1 }
        assertFalse(screen().findViewById<View>(R.id.lytError).isShown)
        // Leaves the bookmarks screen so the next two bookmarks start from the screen underneath.
        navHost.navController.popBackStack()

        bookmarkOnSearchScreen("sad")
        bookmarkOnSearchScreen("big")
        openBookmarks()
        assertEquals(3, recycler().adapter!!.itemCount)
        val rows = 0..2
        // Row order is not assumed, so each word is found by its displayed text. The row shows the
        // word capitalised ("Happy"), while the first-letter view shows "H".
        val happyRow = rows.single { rowText(it, R.id.tvWord).text == "Happy" }
        assertEquals("H", rowText(happyRow, R.id.tvFirstLetter).text)
        assertEquals("/ˈhæpi/", rowText(happyRow, R.id.tvPronunciation).text)

        // A row first bound to a word without phonetics shows them again when it is bound to one with them.
        val adapter = recycler().adapter as BookmarkAdapter
        // This holder is created and bound by hand, apart from the RecyclerView's own rows. Its
        // visibility therefore reflects only the two binds below.
        val holder = adapter.onCreateViewHolder(recycler(), 0)
        adapter.onBindViewHolder(holder, rows.single { rowText(it, R.id.tvWord).text == "Big" })
        assertFalse(holder.itemView.findViewById<View>(R.id.tvPronunciation).isVisible)
        adapter.onBindViewHolder(holder, happyRow)
        assertTrue(holder.itemView.findViewById<View>(R.id.tvPronunciation).isVisible)

        val etSearch = screen().findViewById<TextView>(R.id.etSearch)
        // Upper-case "HA" still matches "happy", so the filter ignores case; "sad" and "big" drop
        // out, leaving one row.
        etSearch.text = "HA"
        waitUntil { recycler().adapter!!.itemCount == 1 }
        assertTrue(screen().findViewById<View>(R.id.btnClear).isShown)
        screen().findViewById<View>(R.id.btnClear).performClick()
        waitUntil { recycler().adapter!!.itemCount == 3 }
        assertEquals("", etSearch.text.toString())

        // With the server stopped, opening a saved word still fills the search screen. It shows
        // the lower-case word "sad", not the capitalised list text.
        DictionaryServer.stop()
        // Waits for rows to be laid out again before looking them up by text.
        waitUntil { recycler().findViewHolderForAdapterPosition(0) != null }
        val sadRow = rows.single { rowText(it, R.id.tvWord).text == "Sad" }
        recycler().findViewHolderForAdapterPosition(sadRow)!!.itemView.performClick()
        waitUntil { navHost.navController.currentDestination?.id == R.id.searchFragment }
        waitUntil { screen().findViewById<TextView>(R.id.tvWord).text.toString() == "sad" }
    }
}
