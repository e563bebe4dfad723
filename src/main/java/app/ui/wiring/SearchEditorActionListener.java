/*
 * Forwards keyboard editor actions to the search fragment together with the stored binding. The
 * fragment's return value decides whether the action counts as handled.
 */
package app.ui.wiring;

import android.view.KeyEvent;
import android.widget.TextView;

import com.bravavio.thesaurus.databinding.FragmentSearchBinding;
import com.bravavio.thesaurus.search.ui.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
public final SearchFragment fragment;
public final FragmentSearchBinding binding;

public SearchEditorActionListener(FragmentSearchBinding binding, SearchFragment fragment) {
this.fragment = fragment;
this.binding = binding;
}

@Override
public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
// Only actionId is forwarded, so the TextView and the KeyEvent, which may be null for
// soft-keyboard actions, are never read here.
return this.fragment.onEditorActionPerformed(binding, actionId);
}
}
