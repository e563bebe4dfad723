// Stands in for Firebase Messaging's FirebaseMessaging (firebase-messaging is not served here): only the
// members the library pieces in app/ call. No messaging server is reached, so these do nothing.
package com.google.firebase.messaging;

import com.google.android.gms.cloudmessaging.CloudMessage;

public final class FirebaseMessaging {
    /** Starts a token refresh. */
    public static void b(FirebaseMessaging messaging) { }

    /** Takes a message from the cloud messaging client. */
    public static void d(FirebaseMessaging messaging, CloudMessage message) { }
}
