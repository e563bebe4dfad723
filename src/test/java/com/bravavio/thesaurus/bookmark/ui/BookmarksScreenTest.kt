package com.bravavio.thesaurus.bookmark.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.main.ui.MainActivity
import dev.dictionaryapi.DictionaryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookmarksScreenTest {

    private lateinit var navHost: NavHostFragment

    @Before
    fun startApp() {
        System.setProperty("dictionary.base.url", "http://127.0.0.1:${DictionaryServer.start(0)}/")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    }

    @After
    fun stopServer() = DictionaryServer.stop()

    private fun screen(): View = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun recycler() = screen().findViewById<RecyclerView>(R.id.recycler)
    private fun rowText(row: Int, id: Int) =
        recycler().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id)

    /** Runs the main looper until check holds (Room and OkHttp answer on their own threads). */
    private fun waitUntil(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** Looks the word up on the search screen, bookmarks it there and goes back. */
    private fun bookmarkOnSearchScreen(word: String) {
        navHost.navController.navigate(R.id.searchFragment, bundleOf("word" to word))
        waitUntil { screen().findViewById<TextView>(R.id.tvWord).text.toString() == word }
        screen().findViewById<View>(R.id.btnBookmark).performClick()
        waitUntil { screen().findViewById<View>(R.id.btnBookmark).isSelected }
        navHost.navController.popBackStack()
    }

    private fun openBookmarks() {
        navHost.navController.navigate(R.id.bookmarksFragment)
        waitUntil { recycler().adapter!!.itemCount > 0 || screen().findViewById<View>(R.id.lytError).isShown }
    }

    @Test
    fun noBookmarksShowsEmptyState() {
        openBookmarks()
        assertTrue(screen().findViewById<View>(R.id.lytError).isShown)
        assertEquals(0, recycler().adapter!!.itemCount)
    }

    @Test
    fun savedBookmarksListFilterClearAndOpenWithoutNetwork() {
        bookmarkOnSearchScreen("happy")
        bookmarkOnSearchScreen("sad")
        openBookmarks()
        assertEquals(2, recycler().adapter!!.itemCount)
        val happyRow = (0..1).single { rowText(it, R.id.tvWord).text == "Happy" }
        assertEquals("H", rowText(happyRow, R.id.tvFirstLetter).text)
        assertEquals("/ˈhæpi/", rowText(happyRow, R.id.tvPronunciation).text)

        val etSearch = screen().findViewById<TextView>(R.id.etSearch)
        etSearch.text = "HA"
        waitUntil { recycler().adapter!!.itemCount == 1 }
        assertTrue(screen().findViewById<View>(R.id.btnClear).isShown)
        screen().findViewById<View>(R.id.btnClear).performClick()
        waitUntil { recycler().adapter!!.itemCount == 2 }
        assertEquals("", etSearch.text.toString())

        DictionaryServer.stop()
        waitUntil { recycler().findViewHolderForAdapterPosition(0) != null }
        val sadRow = 1 - (0..1).single { rowText(it, R.id.tvWord).text == "Happy" }
        recycler().findViewHolderForAdapterPosition(sadRow)!!.itemView.performClick()
        waitUntil { navHost.navController.currentDestination?.id == R.id.searchFragment }
        waitUntil { screen().findViewById<TextView>(R.id.tvWord).text.toString() == "sad" }
    }
}
