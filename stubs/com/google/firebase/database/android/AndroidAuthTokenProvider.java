// Stands in for the Realtime Database's auth token provider (firebase-database is not served here): only
// the member app.bridge.DelegatingCallback calls. The stand-in database needs no auth token.
package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

public final class AndroidAuthTokenProvider {
    /** Receives the auth provider once it is available; the stand-in keeps none. */
    public static void a(AndroidAuthTokenProvider tokenProvider, Provider provider) { }
}
