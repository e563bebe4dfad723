/*
 * Produces a value on each invoke, chosen by kind. Kind 0 gives a new BookmarkAdapter for a
 * BookmarksFragment, kind 1 a new SynonymAntonymAdapter for a ResultMeaningsFragment, and any
 * other kind returns the target unchanged.
 */
package app.navigation;

import com.bravavio.thesaurus.bookmark.ui.BookmarksFragment;
import com.bravavio.thesaurus.bookmark.ui.adapters.BookmarkAdapter;
import com.bravavio.thesaurus.search.ui.adapters.SynonymAntonymAdapter;
import com.bravavio.thesaurus.search.ui.meaning.ResultMeaningsFragment;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0 {
    public final int kind;
    public final Object target;

    public AdapterFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target must be the fragment type that the kind casts to, or invoke throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return new BookmarkAdapter((BookmarksFragment) this.target);
            case 1:
                return new SynonymAntonymAdapter((ResultMeaningsFragment) this.target);
            default:
                return this.target;
        }
    }
}
