/*
 * A zero-argument Kotlin function that returns a new definitions adapter each time it is invoked.
 */
package app.search.factories;

import com.bravavio.thesaurus.search.ui.adapters.DefinitionsAdapter;

import kotlin.jvm.functions.Function0;

public final class DefinitionsAdapterFactory implements Function0 {
@Override
public final Object invoke() {
return new DefinitionsAdapter();
}
}
