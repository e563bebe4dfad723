package com.bravavio.thesaurus.app.common.utils;

/**
 * The private constructor leaves INSTANCE as the only instance.
 */
public final class WordSuggestionsHelper {
    public static final WordSuggestionsHelper INSTANCE = new WordSuggestionsHelper();

    private WordSuggestionsHelper() {
    }
}
