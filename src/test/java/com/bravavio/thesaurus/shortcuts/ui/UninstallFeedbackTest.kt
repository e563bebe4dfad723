/*
 * Runs UninstallActivity under Robolectric, started the way its launcher shortcut starts it, and
 * checks what the feedback screen shows and what it stores. startFromShortcut builds the launch
 * intent from the shortcut XML. press clicks a view and then runs any work the click posted. shows
 * searches the window's view tree for a text, and records reads back the JSON file the database
 * stub writes. Each test starts its own activity and checks that nothing is stored before the
 * submitting press. It then checks the single record that press wrote.
 */
package com.bravavio.thesaurus.shortcuts.ui

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.bravavio.thesaurus.R
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UninstallFeedbackTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Starts the activity with the intent of the launcher shortcut declared in res/xml/shortcuts.xml. */
    private fun startFromShortcut(): UninstallActivity {
        val parser = app.resources.getXml(R.xml.shortcuts)
        // Stops at the first <intent> start tag, so only the first shortcut's intent is used.
        while (parser.eventType != XmlPullParser.START_TAG || parser.name != "intent") parser.next()
        // The attributes are written as android:action and so on in the XML, so they are looked up
        // by the android namespace URI rather than by a bare name.
        val ns = "http://schemas.android.com/apk/res/android"
        val intent = Intent(parser.getAttributeValue(ns, "action")).setClassName(
            parser.getAttributeValue(ns, "targetPackage"), parser.getAttributeValue(ns, "targetClass"))
        // Fails here if the shortcut no longer targets this activity, instead of building the
        // activity from an intent the launcher would never send it.
        assertEquals(UninstallActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume until it is visible, so the
        // binding's views are laid out and can be clicked.
        return Robolectric.buildActivity(UninstallActivity::class.java, intent).setup().get()
    }

    private fun UninstallActivity.press(button: View) {
        button.performClick()
        // Click handlers may post work to the paused main looper; idling it runs that work before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun UninstallActivity.shows(message: String) = ArrayList<View>().also {
        // With FIND_VIEWS_WITH_TEXT, a view matches when its text contains the message, ignoring
        // case.
        window.decorView.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT)
    }.isNotEmpty()

    /** The feedback records the database stand-in holds under the repository's child(""). */
    private fun records(): List<JSONObject> {
        val file = File(app.filesDir, FirebaseDatabase.FILE_NAME)
        if (!file.exists()) return emptyList()
        // Throws when nothing has been stored under the empty key, which fails the calling test.
        val node = JSONObject(file.readText()).getJSONObject("")
        // There is one entry per push() key, and the order of the keys is not the order of the
        // writes, so the tests only ever expect a single record.
        return node.keys().asSequence().map { node.getJSONObject(it) }.toList()
    }

    @Test
    fun missingReasonOrCommentIsToldThenUninstallSavesAndOpensAppSettings() {
        val activity = startFromShortcut()
        with(activity) {
            // First press with no reason chosen: the activity must refuse and prompt.
            press(binding.btnUninstall)
            assertTrue(shows("Please select a reason"))
            // Option 5 is the choice that opens the comments box and makes a comment required.
            press(binding.btnOption5)
            assertEquals(View.VISIBLE, binding.lytComments.visibility)
            press(binding.btnUninstall)
            assertTrue(shows("Please write your reason in the comments"))
            // Neither refused press may have stored anything.
            assertEquals(emptyList<JSONObject>(), records())

            binding.etComments.setText("Too many ads")
            press(binding.btnUninstall)
        }
        val record = records().single()
        assertEquals("uninstall", record.getString("selection"))
        // The stored reason is the option button's label, not its index.
        assertEquals(activity.binding.btnOption5.text.toString(), record.getString("reason"))
        assertEquals("Too many ads", record.getString("comment"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:com.bravavio.thesaurus", started.dataString)
    }

    @Test
    fun stayShowsSubmitThenSubmitSavesStayAndCloses() {
        val activity = startFromShortcut()
        with(activity) {
            press(binding.btnOption2)
            // Choosing a reason alone does not reveal Submit; only pressing Stay does.
            assertEquals(View.GONE, binding.btnSubmit.visibility)
            press(binding.btnStay)
            assertEquals(View.VISIBLE, binding.btnSubmit.visibility)
            // INVISIBLE rather than GONE: the uninstall button keeps its place in the layout.
            assertEquals(View.INVISIBLE, binding.btnUninstall.visibility)
            assertEquals(emptyList<JSONObject>(), records())
            press(binding.btnSubmit)
        }
        val record = records().single()
        assertEquals("stay", record.getString("selection"))
        assertEquals(activity.binding.btnOption2.text.toString(), record.getString("reason"))
        // Submitting a stay choice finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
