/*
 * Builds the navigation action that leads from the history screen to the search screen and carries
 * an optional word. Callers get it only through the companion factory, which returns a
 * NavDirections. The navigation component then reads actionId and the argument Bundle from it. Two
 * instances are treated as equal when their words match.
 */
package com.bravavio.thesaurus.history.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bravavio.thesaurus.R
import com.bravavio.thesaurus.search.domain.model.SearchResponse
import java.io.Serializable

class HistoryFragmentDirections private constructor() {
    public companion object {
        public fun actionHistoryFragmentToSearchFragment(word: String?): NavDirections =
                ActionHistoryFragmentToSearchFragment(word)
    }

    private class ActionHistoryFragmentToSearchFragment(
        public val word: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_history_fragment_to_search_fragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // wordData is always passed as null
            if (Parcelable::class.java.isAssignableFrom(SearchResponse::class.java)) {
                result.putParcelable("wordData", null)
            } else if (Serializable::class.java.isAssignableFrom(SearchResponse::class.java)) {
                result.putSerializable("wordData", null)
            } else {
                throw UnsupportedOperationException(SearchResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null word is stored under "word" as it is.
            result.putString("word", this.word)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionHistoryFragmentToSearchFragment

            if (word != other.word) return false

            return true
        }

        override fun hashCode(): Int {
            // A null word hashes to 0, which stays consistent with equals treating two null words
            // as equal.
            return word?.hashCode() ?: 0
        }

        override fun toString(): String =
                "ActionHistoryFragmentToSearchFragment(wordData=null, word=$word)"
    }
}
