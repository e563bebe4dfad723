/*
 * Builds the navigation action from the bookmarks screen to the search screen. It packs a
 * SearchResponse under "wordData" and an optional word under "word" into the argument Bundle. The
 * outer class cannot be created, and callers get the action only from the companion factory.
 */
package com.bravavio.thesaurus.bookmark.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.search.domain.model.SearchResponse
import java.io.Serializable

class BookmarksFragmentDirections private constructor() {
  private data class ActionBookmarksFragmentToSearchFragment(
    val wordData: SearchResponse,
    val word: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookmarks_fragment_to_search_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is checked at runtime each time the arguments are read. Parcelable is tried first,
        // then Serializable, and any other type throws when the Bundle is built.
        if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java)) {
          result.putParcelable("wordData", this.wordData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
          result.putSerializable("wordData", this.wordData as Serializable)
        } else {
          throw UnsupportedOperationException(SearchResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The word is always written, as null when it is not given.
        result.putString("word", this.word)
        return result
      }
  }

  companion object {
    /**
     * Returns the private data class typed as NavDirections, so callers see only the action id and
     * arguments.
     */
    fun actionBookmarksFragmentToSearchFragment(wordData: SearchResponse, word: String? = null): NavDirections =
        ActionBookmarksFragmentToSearchFragment(wordData, word)
  }
}
