/*
 * Exercises the data-layer objects that the app's Hilt singleton component provides, reaching them
 * by reflection on the component's provider getters: the SearchService behind
 * SearchRepositoryImpl, and the bookmark and history DAOs behind their repositories. Search is run
 * against the DictionaryServer, or against a local HttpServer named through the
 * dictionary.base.url system property. These tests check the Loading-then-result Resource sequence
 * and each error message. The storage tests cover bookmark mapping, replacement and deletion,
 * history order and deletion, and opening a version-1 database file so that it migrates while
 * keeping its rows.
 */
package com.bravavio.thesaurus.data

import android.database.sqlite.SQLiteDatabase
import com.bravavio.thesaurus.app.LexiconApp
import com.bravavio.thesaurus.app.common.states.Resource
import com.bravavio.thesaurus.bookmark.data.repository.BookmarkRepositoryImpl
import com.bravavio.thesaurus.bookmark.data.source.BookmarkDao_Impl
import com.bravavio.thesaurus.bookmark.data.source.BookmarkEntity
import com.bravavio.thesaurus.bookmark.data.source.MeaningEntity
import com.bravavio.thesaurus.bookmark.data.source.PhoneticEntity
import com.bravavio.thesaurus.history.data.repository.HistoryRepositoryImpl
import com.bravavio.thesaurus.history.data.source.HistoryDao_Impl
import com.bravavio.thesaurus.history.domain.model.History
import com.bravavio.thesaurus.search.data.repository.SearchRepositoryImpl
import com.bravavio.thesaurus.search.data.service.SearchService
import com.bravavio.thesaurus.search.domain.model.SearchResponse
import com.bravavio.thesaurus.startDictionary
import com.sun.net.httpserver.HttpServer
import dev.dictionaryapi.DictionaryServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The data layer as the app's singleton component builds it: its SearchService (Retrofit, OkHttp,
 * Moshi, Sandwich) and its Room DAOs, wrapped in the repositories the way the component wraps them.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * Runs after every test, including those that never start the DictionaryServer.
     */
    @After
    fun stopServer() = DictionaryServer.stop()

    /** An object from the application's Hilt singleton component (its provider of that name). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(name: String): T {
        // The getter is looked up by name as getProvide<name>Provider: for example,
        // "SearchService" becomes getProvideSearchServiceProvider. A name with no matching method
        // throws NoSuchMethodException.
        val component = (RuntimeEnvironment.getApplication() as LexiconApp).generatedComponent()
        val getter = component.javaClass.getMethod("getProvide${name}Provider").apply { isAccessible = true }
        // The cast to T is unchecked, so a wrong type argument only fails where the returned
        // object is used.
        return (getter.invoke(component) as dagger.internal.Provider<T>).get()
    }

    /**
     * toList collects the whole flow, so this returns only after searchKeyword's flow completes;
     * runBlocking holds the test thread until then.
     */
    private fun search(word: String): List<Resource<SearchResponse>> = runBlocking {
        SearchRepositoryImpl(provided<SearchService>("SearchService")).searchKeyword(word).toList()
    }

    @Test
    fun wordFromDictionaryStandInComesBackMapped() {
        startDictionary()

        // Exactly two states are expected: Loading first, then Success carrying the mapped word.
        val states = search("happy")
        assertEquals(Resource.Loading, states[0])
        val word = (states[1] as Resource.Success).data
        assertEquals("happy", word.word)
        assertEquals(listOf("adjective", "verb"), word.meanings.map { it.partOfSpeech })
        val first = word.meanings[0].definitions[0]
        assertEquals("Feeling or showing pleasure and contentment.", first.definition)
        assertEquals("She was happy with the result.", first.example)
        assertEquals(listOf("glad"), first.synonyms)
        assertEquals(listOf("sad", "miserable"), word.meanings[0].antonyms)
        // The verb meaning's first definition comes back with an empty string as its example, not
        // null.
        assertEquals("", word.meanings[1].definitions[0].example)
        // Only the path end is checked, because the audio URL carries the server's host and port.
        assertTrue(word.phonetics[0].audio.endsWith("/audio/happy.mp3"))
        assertEquals("/ˈhæpi/", word.phonetics[0].text)
    }

    @Test
    fun emptyListServerErrorAndNoConnectionGiveTheirMessages() {
        // Port 0 lets the system choose a free port; the second 0 requests the default backlog.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val (status, body) = if (exchange.requestURI.path.endsWith("/empty")) 200 to "[]" else 500 to "{}"
            exchange.responseHeaders.set("Content-Type", "application/json")
            // body.length equals the byte count only because both bodies are ASCII.
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        // Retrofit requires the base URL to end with a slash. search() reads the service only
        // after this line, and the no-connection check after the finally relies on the property
        // still naming this server once it has stopped.
        System.setProperty("dictionary.base.url", "http://127.0.0.1:${server.address.port}/")
        try {
            // An empty array maps to the no-result message and a 500 to the server-down message;
            // last() skips the leading Loading.
            assertEquals(Resource.Error("No search result found!"), search("empty").last())
            assertEquals(
                Resource.Error("Server down, we are working to resolve the issue as soon as possible"),
                search("broken").last()
            )
        } finally {
            // A delay of 0 closes the port at once, so the search after the finally cannot
            // connect.
            server.stop(0)
        }
        assertEquals(Resource.Error("Please check your internet connection"), search("happy").last())
    }

    @Test
    fun bookmarkSavedThroughDaoComesBackThroughRepository() = runBlocking {
        val dao = provided<BookmarkDao_Impl>("BookmarkDao")
        val repository = BookmarkRepositoryImpl(dao)
        // An empty table yields an Error with its own message rather than a Success holding an
        // empty list.
        assertEquals(Resource.Error("No bookmarks found!"), repository.getBookmarksList().first())

        val meaning = MeaningEntity(
            antonyms = listOf("sad"),
            definitions = listOf(
                MeaningEntity.DefinitionEntity(listOf("unhappy"), "Feeling pleasure.", "A happy child.", listOf("glad")),
                MeaningEntity.DefinitionEntity(emptyList(), "Lucky.", "", emptyList())
            ),
            partOfSpeech = "adjective",
            synonyms = listOf("cheerful", "joyful")
        )
        val happy = BookmarkEntity("happy", listOf(meaning), listOf(PhoneticEntity("http://a/happy.mp3", "", "/ˈhæpi/")), listOf("http://a/happy"))
        dao.insertBookmark(happy)
        // Inserting the same word again replaces the earlier row. Only one "happy" comes back, and
        // it carries the second sourceUrls.
        dao.insertBookmark(happy.copy(sourceUrls = listOf("http://b/happy")))
        dao.insertBookmark(BookmarkEntity("run", emptyList(), emptyList(), emptyList()))
        assertTrue(dao.isBookmarked("happy"))

        val bookmarks = (repository.getBookmarksList().first() as Resource.Success).data
        assertEquals(listOf("happy", "run"), bookmarks.map { it.word })
        val saved = bookmarks[0]
        // Entities map field for field onto the SearchResponse models, including nested
        // definitions and empty lists.
        assertEquals(
            SearchResponse.MeaningModel(
                antonyms = listOf("sad"),
                definitions = listOf(
                    SearchResponse.MeaningModel.DefinitionModel(listOf("unhappy"), "Feeling pleasure.", "A happy child.", listOf("glad")),
                    SearchResponse.MeaningModel.DefinitionModel(emptyList(), "Lucky.", "", emptyList())
                ),
                partOfSpeech = "adjective",
                synonyms = listOf("cheerful", "joyful")
            ),
            saved.meanings.single()
        )
        assertEquals(SearchResponse.PhoneticModel("http://a/happy.mp3", "", "/ˈhæpi/"), saved.phonetics.single())
        assertEquals(listOf("http://b/happy"), saved.sourceUrls)

        // Deletion matches on the word key (PRIMARY KEY(word) in the schema below), so it removes
        // the stored row even though that row's sourceUrls differ from happy's. The return value 1
        // is the count of rows removed.
        assertEquals(1, dao.deleteBookmark(happy))
        assertFalse(dao.isBookmarked("happy"))
        assertEquals(listOf("run"), (repository.getBookmarksList().first() as Resource.Success).data.map { it.word })
    }

    @Test
    fun historyListsNewestFirstAndDeletes() = runBlocking {
        val repository = HistoryRepositoryImpl(provided<HistoryDao_Impl>("HistoryDao"))
        assertEquals(Resource.Error("No history found!"), repository.getHistoriesList().first())

        for (word in listOf("run", "happy", "bright", "apple")) repository.addHistory(History(word))
        // Re-adding "happy" moves it to the front without a duplicate: five adds give four
        // entries, newest first.
        repository.addHistory(History("happy"))
        assertEquals(
            listOf("happy", "apple", "bright", "run"),
            (repository.getHistoriesList().first() as Resource.Success).data.map { it.word }
        )

        // deleteHistory emits the number of rows removed, so deleting the same word a second time
        // gives 0.
        assertEquals(1, repository.deleteHistory(History("bright")).first())
        assertEquals(0, repository.deleteHistory(History("bright")).first())
        assertEquals(
            listOf("happy", "apple", "run"),
            (repository.getHistoriesList().first() as Resource.Success).data.map { it.word }
        )
    }

    @Test
    fun version1DatabaseMigratesToVersion2KeepingBookmarks() = runBlocking {
        // A version-1 database as the app left it: the bookmark table only.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("bookmark_database")
        // The databases directory may not exist yet, and openOrCreateDatabase needs it in place.
        file.parentFile!!.mkdirs()
        // The file uses the name the app's database opens, so the DAO provided below opens this
        // file instead of creating a new one.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_table` (`word` TEXT NOT NULL, `meanings` TEXT NOT NULL, `phonetics` TEXT NOT NULL, `sourceUrls` TEXT NOT NULL, PRIMARY KEY(`word`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'version-1')")
            // The meanings column holds the meaning list as JSON text; phonetics and sourceUrls
            // hold empty JSON arrays.
            db.execSQL(
                "INSERT INTO bookmark_table VALUES (?, ?, ?, ?)",
                arrayOf(
                    "hello",
                    """[{"antonyms":[],"definitions":[{"antonyms":[],"definition":"A greeting.","example":"Hello there.","synonyms":["hi"]}],"partOfSpeech":"interjection","synonyms":["hi"]}]""",
                    "[]",
                    "[]"
                )
            )
            // Room reads user_version to decide which migrations to run, so setting 1 here makes
            // it migrate when the DAO first opens the file.
            db.version = 1
        }

        // The old row must come through the migration with its nested example intact.
        val bookmarks = (BookmarkRepositoryImpl(provided("BookmarkDao")).getBookmarksList().first() as Resource.Success).data
        assertEquals("hello", bookmarks.single().word)
        assertEquals("Hello there.", bookmarks.single().meanings.single().definitions.single().example)

        // Adding history succeeds only if the migrated database has a usable history table.
        val history = HistoryRepositoryImpl(provided("HistoryDao"))
        history.addHistory(History("hello"))
        assertEquals(listOf("hello"), (history.getHistoriesList().first() as Resource.Success).data.map { it.word })
    }
}
