/*
 * Dispatches a view click to one of four handlers, chosen by kind. Each handler uses a target and
 * an argument fixed at construction: a tooltip callback followed by a dismiss, a bookmark item
 * click, the search field's clear action, or a suggestion click. The casts below fix which types
 * each kind needs.
 */
package app.search.ui;

import android.view.View;

import com.bravavio.thesaurus.app.common.customviews.SimpleTooltip;
import com.bravavio.thesaurus.bookmark.ui.adapters.BookmarkAdapter;
import com.bravavio.thesaurus.databinding.FragmentSearchBinding;
import com.bravavio.thesaurus.search.domain.model.SearchResponse;
import com.bravavio.thesaurus.search.ui.SearchFragment;
import com.bravavio.thesaurus.search.ui.adapters.SuggestionAdapter;
import com.bravavio.thesaurus.search.ui.meaning.TooltipClickListener;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * Arguments come in target, kind, argument order, unlike the kind-first constructors of the
     * other listeners.
     */
    public ClickDispatcher(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((TooltipClickListener) this.target).onTooltipClicked();
                ((SimpleTooltip) this.argument).dismiss();
                return;
            case 1:
                ((BookmarkAdapter) this.target).listener.onItemClicked((SearchResponse) this.argument);
                return;
            case 2:
                ((SearchFragment) this.argument).onClearClicked((FragmentSearchBinding) this.target);
                return;
            // Every kind other than 0, 1 and 2 lands here. The target must be a SuggestionAdapter
            // and the argument a String.
            default:
                ((SuggestionAdapter) this.target).getListener().onSuggestionClicked((String) this.argument);
                return;
        }
    }
}
