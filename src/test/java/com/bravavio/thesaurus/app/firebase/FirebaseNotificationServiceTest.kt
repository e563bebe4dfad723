/*
 * Checks that the manifest routes a Firebase messaging event to FirebaseNotificationService, and
 * that the service logs two lines in order: one for a delivered message and one for a new token.
 * Robolectric builds a new service instance for each intent and runs create and startCommand on
 * it. ShadowLog then collects what the service wrote under its tag.
 */
package com.bravavio.thesaurus.app.firebase

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FirebaseNotificationServiceTest {

    @Test
    fun deliveredMessageAndNewTokenAreLogged() {
        val context = RuntimeEnvironment.getApplication()
        val message = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("body", "hello")
            .setPackage(context.packageName)
        // The manifest routes the messaging event to this service.
        assertEquals(FirebaseNotificationService::class.java.name,
            context.packageManager.resolveService(message, 0)!!.serviceInfo.name)
        Robolectric.buildService(FirebaseNotificationService::class.java, message).create().startCommand(0, 1)
        val token = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
            .putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-123")
        // The token intent is passed straight to buildService with no package set, so it skips the
        // manifest resolution that the message intent went through.
        Robolectric.buildService(FirebaseNotificationService::class.java, token).create().startCommand(0, 2)

        // The tag is matched exactly as written, trailing space included. Only the prefix of the
        // message line is checked, because the rest depends on how the service prints the received
        // message.
        val logs = ShadowLog.getLogsForTag("FCMService ").map { it.msg }
        assertEquals(2, logs.size)
        assertTrue(logs[0].startsWith("Message :: "))
        assertEquals("Refreshed token :: token-123", logs[1])
    }
}
