// Stands in for Firebase Messaging's RemoteMessage (firebase-messaging is not served here): a delivered
// message, made from the extras of the intent that delivered it.
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Has none of RemoteMessage's getters, such as getData().
 */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
