package app.ui.wiring;

import android.view.View;

import com.bravavio.thesaurus.search.ui.SearchFragment;

public final class SearchActionClickListener implements View.OnClickListener {
public final int kind;
public final SearchFragment fragment;

/**
 * The fragment comes first. Kind 0 toggles the bookmark, and any other value opens the share
 * sheet.
 */
public SearchActionClickListener(SearchFragment fragment, int kind) {
this.kind = kind;
this.fragment = fragment;
}

@Override
public final void onClick(View view) {
switch (this.kind) {
case 0:
this.fragment.onBookmarkClicked();
break;
default:
this.fragment.onShareClicked();
break;
}
}
}
