/*
 * Offers prefix completion over a word list read from an app asset. getSuggestions normalizes the
 * query and filters the cached list, which the synchronized getWords loads on first use and keeps
 * in the single shared INSTANCE.
 */
package com.bravavio.thesaurus.app.common.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class WordSuggestionsHelper {
    public static final WordSuggestionsHelper INSTANCE = new WordSuggestionsHelper();

    // One word a line, lower case, in the app's assets.
    private static final String WORDS_ASSET = "common_words.txt";

    private List<String> words;

    private WordSuggestionsHelper() {
    }

    /**
     * Words of the list that begin with the typed text (case-insensitive), in list order.
     */
    public List<String> getSuggestions(Context context, String query) {
        // query must not be null. Locale.ROOT keeps lowercasing the same on every device, so " Ha
        // " becomes "ha" and matches "happy" but not "chat".
        String prefix = query.trim().toLowerCase(Locale.ROOT);
        List<String> suggestions = new ArrayList<>();
        // A blank query yields an empty list rather than the whole word list.
        if (prefix.isEmpty()) {
            return suggestions;
        }
        for (String word : getWords(context)) {
            if (word.startsWith(prefix)) {
                suggestions.add(word);
            }
        }
        return suggestions;
    }

    // Read once, on first use.
    private synchronized List<String> getWords(Context context) {
        if (words == null) {
            List<String> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open(WORDS_ASSET), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        // Lines are trimmed and lowercased like the query; duplicates are kept, so
                        // a repeated word is suggested twice.
                        list.add(line.trim().toLowerCase(Locale.ROOT));
                    }
                }
            } catch (IOException e) {
                // A failed read caches nothing, so words stays null and the next call tries the
                // asset again.
                return Collections.emptyList();
            }
            words = list;
        }
        return words;
    }
}
