/*
 * Turns the bookmark rows from bookmarkDao into SearchResponse models and hands them to callers as
 * a one-shot Resource flow. getBookmarksFromDatabase copies each nested meaning, definition and
 * phonetic into the matching SearchResponse type. getBookmarksList takes just the first list that
 * mapping yields, wraps it as Success or Error, and runs the work on the IO dispatcher.
 */
package com.bravavio.thesaurus.bookmark.data.repository

import com.bravavio.thesaurus.app.common.states.Resource
import com.bravavio.thesaurus.bookmark.data.source.BookmarkDao_Impl
import com.bravavio.thesaurus.search.domain.model.SearchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BookmarkRepositoryImpl(private val bookmarkDao: BookmarkDao_Impl) {

    fun getBookmarksList(): Flow<Resource<List<SearchResponse>>> = flow {
        // first() collects only the current list and then cancels, so any later emissions from the
        // DAO flow are not seen, and the returned flow completes after one emission.
        val bookmarks = getBookmarksFromDatabase().first()
        if (bookmarks.isNotEmpty()) {
            emit(Resource.Success(bookmarks))
        } else {
            // An empty list is reported as an Error carrying a message rather than as a Success
            // with no items.
            emit(Resource.Error("No bookmarks found!"))
        }

    }.flowOn(Dispatchers.IO)

    private fun getBookmarksFromDatabase(): Flow<List<SearchResponse>> =
        bookmarkDao.getBookmarks().map { bookmarkEntities ->
            bookmarkEntities.map { SearchResponse(
                meanings = it.meanings.map { meaning ->
                    SearchResponse.MeaningModel(
                        antonyms = meaning.antonyms,
                        definitions = meaning.definitions.map { definition ->
                            SearchResponse.MeaningModel.DefinitionModel(
                                antonyms = definition.antonyms,
                                definition = definition.definition,
                                example = definition.example,
                                synonyms = definition.synonyms
                            )
                        },
                        partOfSpeech = meaning.partOfSpeech,
                        synonyms = meaning.synonyms
                    )
                },
                phonetics = it.phonetics.map { phonetic ->
                    SearchResponse.PhoneticModel(
                        audio = phonetic.audio,
                        sourceUrl = phonetic.sourceUrl,
                        text = phonetic.text
                    )
                },
                sourceUrls = it.sourceUrls,
                word = it.word
            ) }
        }

}
