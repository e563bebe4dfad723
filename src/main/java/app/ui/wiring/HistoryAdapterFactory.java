/*
 * A zero-argument function that builds a new history adapter for the stored search fragment each
 * time it is invoked, always passing false as its second argument.
 */
package app.ui.wiring;

import com.bravavio.thesaurus.history.ui.adapters.HistoryAdapter;
import com.bravavio.thesaurus.search.ui.SearchFragment;

import kotlin.jvm.functions.Function0;

public final class HistoryAdapterFactory implements Function0 {
public final SearchFragment fragment;

public HistoryAdapterFactory(SearchFragment fragment) {
this.fragment = fragment;
}

@Override
public final Object invoke() {
return new HistoryAdapter(this.fragment, false);
}
}
