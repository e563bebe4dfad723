/*
 * Creates a HistoryAdapter bound to the stored HistoryFragment whenever invoke() runs, passing
 * true as the adapter's second argument.
 */
package app.ui.listeners;

import com.bravavio.thesaurus.history.ui.HistoryFragment;
import com.bravavio.thesaurus.history.ui.adapters.HistoryAdapter;

import kotlin.jvm.functions.Function0;

public final class HistoryAdapterFactory implements Function0 {
    public final HistoryFragment historyFragment;

    public HistoryAdapterFactory(HistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new adapter; nothing is cached between calls.
        return new HistoryAdapter(this.historyFragment, true);
    }
}
