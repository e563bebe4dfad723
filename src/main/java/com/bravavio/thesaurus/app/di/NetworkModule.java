package com.bravavio.thesaurus.app.di;

/**
 * Holds the dictionary service setting the singleton component's Retrofit provider reads.
 */
public final class NetworkModule {
    /**
     * The dictionary base URL; the system property "dictionary.base.url" points it elsewhere
     * (the start command and tests use this machine).
     */
    public static String baseUrl() {
        return System.getProperty("dictionary.base.url", "https://api.dictionaryapi.dev/");
    }
}
