/*
 * Inflates every layout of the app through its generated view binding under the app theme, in one
 * test. A binding's inflate or bind throws when a view it expects is missing or of another type,
 * so reaching the end means all of them match. The home card's padding is checked last to confirm
 * that CardView's own attributes are read from the layout.
 */
package com.bravavio.thesaurus

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bravavio.thesaurus.databinding.ActivityUninstallBinding
import com.bravavio.thesaurus.databinding.BottomSheetShareFormatBinding
import com.bravavio.thesaurus.databinding.DialogAboutBinding
import com.bravavio.thesaurus.databinding.FragmentBookmarksBinding
import com.bravavio.thesaurus.databinding.FragmentHistoryBinding
import com.bravavio.thesaurus.databinding.FragmentHomeBinding
import com.bravavio.thesaurus.databinding.FragmentResultMeaningsBinding
import com.bravavio.thesaurus.databinding.FragmentSearchBinding
import com.bravavio.thesaurus.databinding.HomeBottomSheetContentBinding
import com.bravavio.thesaurus.databinding.ItemBookmarkBinding
import com.bravavio.thesaurus.databinding.ItemBulletedWordBinding
import com.bravavio.thesaurus.databinding.ItemHistoryBinding
import com.bravavio.thesaurus.databinding.ItemMeaningsBinding
import com.bravavio.thesaurus.databinding.ItemWordSuggestionBinding
import com.bravavio.thesaurus.databinding.SimplePopupLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Each binding finds every view it looks up, by id (pinned numbers included) and type. */
    @Test
    fun everyLayoutInflatesUnderTheAppThemeThroughItsBinding() {
        // Wrapping the application in Theme_Thesaurus lets theme attributes referenced by the
        // layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Thesaurus)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        // attachToRoot is false: parent only supplies layout params, and the returned view is the
        // layout's own root for bind.
        fun view(layout: Int) = inflater.inflate(layout, parent, false)

        ActivityUninstallBinding.inflate(inflater)
        BottomSheetShareFormatBinding.inflate(inflater, parent)
        DialogAboutBinding.inflate(inflater, parent)
        FragmentBookmarksBinding.bind(view(R.layout.fragment_bookmarks))
        FragmentHistoryBinding.bind(view(R.layout.fragment_history))
        // Kept because its search card is the one whose padding is asserted below.
        val home = FragmentHomeBinding.bind(view(R.layout.fragment_home))
        FragmentResultMeaningsBinding.bind(view(R.layout.fragment_result_meanings))
        FragmentSearchBinding.bind(view(R.layout.fragment_search))
        HomeBottomSheetContentBinding.inflate(inflater, parent)
        ItemBookmarkBinding.inflate(inflater, parent)
        ItemBulletedWordBinding.inflate(inflater, parent)
        ItemHistoryBinding.inflate(inflater, parent)
        ItemMeaningsBinding.inflate(inflater, parent)
        ItemWordSuggestionBinding.inflate(inflater, parent)
        SimplePopupLayoutBinding.inflate(inflater)

        // CardView reads app:contentPadding through androidx.cardview's own R$styleable array
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        // Left and bottom are both checked, since contentPadding sets every side.
        assertEquals(padding, home.cardSearch.contentPaddingLeft)
        assertEquals(padding, home.cardSearch.contentPaddingBottom)
    }
}
