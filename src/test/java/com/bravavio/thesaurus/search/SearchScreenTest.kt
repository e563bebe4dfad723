/*
 * Tests the search screen, reached from the home screen's search card. It covers submitted, blank
 * and unknown queries, suggestions while typing, recent searches, synonym tooltips, bookmarking,
 * sharing as plain and formatted text, phonetic audio playback and voice input. In @Before, each
 * test starts the DictionaryServer, keeps its port for building audio URLs, launches MainActivity
 * and opens the search screen. Queries go in through submit, which sets the text and fires the
 * keyboard's search action. Each check then waits for the result card, error layout or list it
 * expects before asserting.
 */
package com.bravavio.thesaurus.search

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.idle
import com.bravavio.thesaurus.main.ui.MainActivity
import com.bravavio.thesaurus.navHost
import com.bravavio.thesaurus.startApp
import com.bravavio.thesaurus.startDictionary
import com.bravavio.thesaurus.waitUntil
import com.bravavio.thesaurus.search.ui.SearchFragment
import com.bravavio.thesaurus.search.ui.ShareFormatBottomSheet
import com.google.android.material.tabs.TabLayout
import dev.dictionaryapi.DictionaryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The search screen, reached from the home screen's search card, against the dictionary stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    private lateinit var activity: MainActivity
    /**
     * Port of the DictionaryServer, kept so the audio test can build the exact URL the app plays.
     */
    private var port = 0

    @Before
    fun startAppAndOpenSearch() {
        port = startDictionary()
        activity = startApp()
        openSearch()
    }

    @After
    fun stopServer() = DictionaryServer.stop()

    private fun openSearch() {
        // Both waits search the activity's whole view tree, so each passes as soon as the card or
        // the search box is attached.
        waitUntil("home screen") { activity.findViewById<View>(R.id.cardSearch) != null }
        view<View>(R.id.cardSearch).performClick()
        waitUntil("search screen") { activity.findViewById<View>(R.id.etSearch) != null }
    }

    /**
     * The !! fails the test at once if the id is absent from the current screen.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    /**
     * Only VISIBLE counts: INVISIBLE and GONE both read as not shown, and the parents' visibility
     * is not considered.
     */
    private fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE
    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun submit(query: String) {
        view<EditText>(R.id.etSearch).setText(query)
        // Setting the text alone does not search; onEditorAction with IME_ACTION_SEARCH reaches
        // the box's editor action listener just as the keyboard's search key would.
        view<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    // Suggestion and history rows have a tvWord too: read the one in the result card.
    private fun waitForResult(word: String) = waitUntil("result for $word") {
        // The card must also be VISIBLE, so a word left in a hidden card does not count.
        shown(R.id.cardResult) && view<View>(R.id.cardResult).find<TextView>(R.id.tvWord).text.toString() == word
    }

    private fun searchFragment() = activity.navHost.childFragmentManager.primaryNavigationFragment as SearchFragment

    /**
     * The meanings pager adds its pages to SearchFragment's child manager under tags "f" plus the
     * item id, so "f0" is the page for the first tab.
     */
    private fun firstPage(): View = searchFragment().childFragmentManager.findFragmentByTag("f0")!!.requireView()

    @Test
    fun lookUpShowsWordPronunciationTabsAndDefinitions() {
        submit("happy")
        waitForResult("happy")
        assertEquals("/ˈhæpi/", text(R.id.tvPronunciation))
        val tabs = view<TabLayout>(R.id.tabPartOfSpeeches)
        // Tabs follow the order of meanings in the response: adjective, then verb.
        assertEquals(listOf("adjective", "verb"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Both definition rows must be laid out before the first child is read.
        waitUntil("definitions") { (firstPage().find<RecyclerView>(R.id.recyclerDefinitions).childCount) == 2 }
        val firstRow = firstPage().find<RecyclerView>(R.id.recyclerDefinitions).getChildAt(0)
        assertEquals("1", firstRow.find<TextView>(R.id.tvIndex).text.toString())
        assertEquals("Feeling or showing pleasure and contentment.", firstRow.find<TextView>(R.id.tvDefinition).text.toString())
        assertEquals("She was happy with the result.", firstRow.find<TextView>(R.id.tvExample).text.toString())

        view<View>(R.id.btnClear).performClick()
        // Clearing empties the box but keeps the screen open; btnBack then returns home.
        assertEquals("", text(R.id.etSearch))
        view<View>(R.id.btnBack).performClick()
        waitUntil("home screen again") { activity.findViewById<View>(R.id.cardSearch) != null }
    }

    @Test
    fun blankQueryLooksNothingUp() {
        submit("   ")
        // A blank query gives nothing to wait for, so the test idles ten times with short sleeps
        // to let any lookup surface before asserting that nothing appeared.
        repeat(10) { idle(); Thread.sleep(20) }
        assertFalse(shown(R.id.progressBar))
        assertFalse(shown(R.id.cardResult))
        assertFalse(shown(R.id.lytError))
    }

    @Test
    fun unknownWordShowsError() {
        // A successful lookup first shows the result card, so the checks below prove the error
        // hides it again.
        submit("kind")
        waitForResult("kind")
        submit("qwertyuiop")
        waitUntil("error") { shown(R.id.lytError) }
        assertFalse(shown(R.id.cardResult))
        assertFalse(shown(R.id.cardMeanings))
        assertFalse(shown(R.id.progressBar))
        // The error also raises a toast with a general message.
        assertEquals("Oops, something went wrong!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun suggestionsWhileTypingAndTapLooksUp() {
        submit("kind")
        waitForResult("kind")
        // Typing without the search action only suggests: "hap" yields two suggestion rows, and
        // the meanings card is hidden while they show.
        view<EditText>(R.id.etSearch).setText("hap")
        waitUntil("suggestions") { shown(R.id.cardSuggestion) && view<RecyclerView>(R.id.recyclerSuggestion).childCount == 2 }
        assertFalse(shown(R.id.cardMeanings))
        assertEquals("2", text(R.id.tvSuggestionCount))
        val rows = view<RecyclerView>(R.id.recyclerSuggestion)
        // Suggestion order is not assumed; the "happy" row is found by its text.
        val happy = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.find<TextView>(R.id.tvWord).text.toString() == "happy" }
        happy.performClick()
        waitForResult("happy")
        assertFalse(shown(R.id.cardSuggestion))
    }

    @Test
    fun recentSearchesShowWithEmptyBoxAndTapLooksUp() {
        submit("happy")
        waitForResult("happy")
        // Clearing the box after a lookup shows recent searches, holding the one word looked up.
        view<View>(R.id.btnClear).performClick()
        waitUntil("recent searches") { shown(R.id.cardHistory) && view<RecyclerView>(R.id.recyclerHistory).childCount == 1 }
        assertFalse(shown(R.id.cardMeanings))
        assertEquals("1", text(R.id.tvHistoryCount))
        val row = view<RecyclerView>(R.id.recyclerHistory).getChildAt(0)
        assertEquals("happy", row.find<TextView>(R.id.tvWord).text.toString())
        // Recent-search rows on this screen keep their remove button hidden, unlike rows on the
        // history screen.
        assertFalse(row.find<View>(R.id.btnRemove).visibility == View.VISIBLE)
        row.performClick()
        waitForResult("happy")
        assertEquals("happy", text(R.id.etSearch))
    }

    @Test
    fun synonymTooltipLooksThatWordUp() {
        submit("smart")
        waitForResult("smart")
        // "smart" has one synonym on its first page.
        waitUntil("synonyms") { firstPage().find<RecyclerView>(R.id.recyclerSynonyms).childCount == 1 }
        firstPage().find<RecyclerView>(R.id.recyclerSynonyms).getChildAt(0).performClick()
        // The synonym click opens a popup window whose description mentions "bright"; clicking the
        // popup dismisses it and looks "bright" up.
        val tooltip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(tooltip.isShowing)
        assertTrue(tooltip.contentView.find<TextView>(R.id.tvDescription).text.contains("bright"))
        tooltip.contentView.performClick()
        assertFalse(tooltip.isShowing)
        waitForResult("bright")
    }

    @Test
    fun bookmarkTogglesAndIsRemembered() {
        submit("happy")
        waitForResult("happy")
        // The drawable shown before the tap is kept for comparison. After selection, current must
        // be a different object, which shows the icon follows the selected state.
        val off = view<ImageView>(R.id.btnBookmark).drawable.current
        assertFalse(view<View>(R.id.btnBookmark).isSelected)
        view<View>(R.id.btnBookmark).performClick()
        waitUntil("bookmarked") { view<View>(R.id.btnBookmark).isSelected }
        assertTrue(view<ImageView>(R.id.btnBookmark).drawable.current !== off)

        // A new visit reads the saved bookmark; a second tap removes it.
        view<View>(R.id.btnBack).performClick()
        openSearch()
        submit("happy")
        waitForResult("happy")
        waitUntil("bookmarked on a new visit") { view<View>(R.id.btnBookmark).isSelected }
        view<View>(R.id.btnBookmark).performClick()
        waitUntil("bookmark removed") { !view<View>(R.id.btnBookmark).isSelected }
    }

    @Test
    fun shareOffersPlainAndFormattedText() {
        submit("happy")
        waitForResult("happy")
        // The share button is pressed again for each row, and each pass reads the next intent
        // started from the activity.
        val shared = listOf(R.id.lytPlainText, R.id.lytFormattedText).map { row ->
            view<View>(R.id.btnShare).performClick()
            idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag("ShareFormatBottomSheet") as ShareFormatBottomSheet
            sheet.requireView().find<View>(row).performClick()
            idle()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, intent.action)
            assertEquals("text/plain", intent.type)
            intent.getStringExtra(Intent.EXTRA_TEXT)!!
        }
        // Plain text starts with the word and its pronunciation and numbers the definitions;
        // formatted text wraps the word in asterisks and the part of speech in underscores.
        assertTrue(shared[0].startsWith("happy /ˈhæpi/"))
        assertTrue(shared[0].contains("1. Feeling or showing pleasure and contentment."))
        assertTrue(shared[1].startsWith("*happy* /ˈhæpi/"))
        assertTrue(shared[1].contains("_adjective_"))
    }

    @Test
    fun playsTheFirstPhoneticAudioAndHidesTheButtonWithoutOne() {
        val url = "http://127.0.0.1:$port/audio/happy.mp3"
        // ShadowMediaPlayer only prepares a data source that has media info registered. Here that
        // is a 60,000 ms duration with no preparation delay, under exactly the URL the app builds
        // from the server's port.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every player shadow the app creates is collected, so the test can require exactly one.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        submit("happy")
        waitForResult("happy")
        assertTrue(shown(R.id.btnPlayAudio))
        view<View>(R.id.btnPlayAudio).performClick()
        idle()
        assertEquals(DataSource.toDataSource(url), players.single().dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)

        // "bright" has no phonetic audio, so the play button is hidden.
        submit("bright")
        waitForResult("bright")
        assertFalse(shown(R.id.btnPlayAudio))
    }

    @Test
    fun voiceInputLooksUpTheFirstRecognizedText() {
        view<View>(R.id.btnVoice).performClick()
        idle()
        // The voice button starts speech recognition for a result; the test reads that request and
        // answers it directly.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // Of the two recognized texts, only the first, "happy", is looked up.
        val answer = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("happy", "hippy"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
        waitForResult("happy")
        assertEquals("happy", text(R.id.etSearch))
    }
}
