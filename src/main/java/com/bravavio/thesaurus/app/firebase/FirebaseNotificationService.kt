/*
 * Receives Firebase Cloud Messaging callbacks and only writes each incoming message and each
 * refreshed registration token to the debug log.
 */
package com.bravavio.thesaurus.app.firebase

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("FCMService ", "Message :: $message")
    }

    override fun onNewToken(token: String) {
        Log.d("FCMService ", "Refreshed token :: $token")
    }
}
