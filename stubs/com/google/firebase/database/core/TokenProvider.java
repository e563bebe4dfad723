// Stands in for the Realtime Database's TokenProvider (firebase-database is not served here): only the
// listener type app.bridge's adapters take.
package com.google.firebase.database.core;

public interface TokenProvider {
    interface TokenChangeListener {
    }
}
