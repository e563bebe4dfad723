/*
 * Empty class with no members or behavior of its own.
 */
package com.bravavio.thesaurus.app.di;

public final class AppModule {
}
