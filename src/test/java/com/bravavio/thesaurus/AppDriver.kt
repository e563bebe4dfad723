/*
 * Helpers that drive the whole app under Robolectric. startDictionary points the app at a local
 * dictionary server, and startApp launches MainActivity. idle and waitUntil run the main looper so
 * that posted work, and results from background threads, reach the views.
 */
package com.bravavio.thesaurus

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.bravavio.thesaurus.main.ui.MainActivity
import dev.dictionaryapi.DictionaryServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the dictionary stand-in and points the app's dictionary.base.url setting at it; returns its port. */
fun startDictionary(): Int = DictionaryServer.start(0).also {
    // The port that start returns goes into the URL, so the app talks to this server.
    System.setProperty("dictionary.base.url", "http://127.0.0.1:$it/")
}

/** Starts the app as the launcher does: LexiconApp, then MainActivity. */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

val MainActivity.navHost: NavHostFragment
    get() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

/** The view of the screen the nav graph shows now. */
fun NavHostFragment.screen(): View = childFragmentManager.primaryNavigationFragment!!.requireView()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until check holds (Room and OkHttp answer on their own threads). */
fun waitUntil(what: String = "the screen", check: () -> Boolean) {
    // At most 500 rounds of idling plus 10 ms sleeps, about five seconds, before the test fails.
    repeat(500) {
        idle()
        if (check()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}
