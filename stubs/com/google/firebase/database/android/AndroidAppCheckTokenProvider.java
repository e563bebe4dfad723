// Stands in for the Realtime Database's App Check token provider (firebase-database is not served here):
// only the member app.bridge.DroppedEventsTask calls. The stand-in database needs no App Check token.
package com.google.firebase.database.android;

import com.google.firebase.inject.Provider;

public final class AndroidAppCheckTokenProvider {
    /** Receives the App Check provider once it is available; the stand-in keeps none. */
    public static void a(AndroidAppCheckTokenProvider tokenProvider, Provider provider) { }
}
