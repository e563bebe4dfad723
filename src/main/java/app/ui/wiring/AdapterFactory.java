/*
 * A zero-argument function that builds a new list adapter for the stored fragment each time it is
 * called.
 */
package app.ui.wiring;

import androidx.fragment.app.Fragment;

import com.bravavio.thesaurus.search.ui.SearchFragment;
import com.bravavio.thesaurus.search.ui.adapters.SuggestionAdapter;
import com.bravavio.thesaurus.search.ui.adapters.SynonymAntonymAdapter;
import com.bravavio.thesaurus.search.ui.meaning.ResultMeaningsFragment;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0 {
public final int kind;
public final Fragment fragment;

public AdapterFactory(int kind, Fragment fragment) {
this.kind = kind;
this.fragment = fragment;
}

@Override
public final Object invoke() {
// Kind 0 needs a search fragment and yields a suggestion adapter. Any other kind needs a
// result-meanings fragment, and a wrong fragment type throws ClassCastException only when invoke
// runs.
switch (this.kind) {
case 0:
return new SuggestionAdapter((SearchFragment) this.fragment);
default:
return new SynonymAntonymAdapter((ResultMeaningsFragment) this.fragment);
}
}
}
