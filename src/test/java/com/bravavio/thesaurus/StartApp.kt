/*
 * Runs the app end to end under Robolectric against the local dictionary server and reports what a
 * user would see. start launches MainActivity, lets the looper settle, then prints and saves the
 * home screen. With a word given, it opens the search card, submits the word through the IME
 * action and dumps the search screen the same way. settle, views and show are the looper,
 * tree-walk and dump steps it repeats.
 */
package com.bravavio.thesaurus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import dev.dictionaryapi.DictionaryServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app as a phone starts it, under Robolectric, against the dictionary
 * stand-in on this machine. Prints the screen's texts top to bottom and saves target/screen*.png.
 * With -Dword=X it types X into the search box, submits it and prints the screen again.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Started before the activity and stopped in finally, so the server goes down even when a
        // step throws.
        startDictionary()
        try {
            val activity = startApp()
            val root = activity.window.decorView
            settle(root, 1)
            show(root, "home")
            val word = System.getProperty("word").orEmpty()
            if (word.isNotBlank()) {
                // The search card opens the search screen; the box is then found as the first
                // visible EditText rather than by id.
                root.findViewById<View>(R.id.cardSearch).performClick()
                settle(root, 1)
                val box = views(root).filterIsInstance<EditText>().first { it.isShown }
                box.setText(word)
                // The IME search action is what SearchFragment turns into a lookup.
                box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                // Forty rounds of 100 ms give the lookup about four seconds to answer.
                settle(root, 40)
                show(root, "search")
            }
        } finally {
            DictionaryServer.stop()
        }
    }

    /** Lets the main looper run, with pauses for the network threads. */
    private fun settle(root: View, rounds: Int) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Asks for a new layout once the looper has run, so views changed by late results are
        // measured again.
        root.rootView.requestLayout()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun show(root: View, name: String) {
        println("=== screen: $name ===")
        val at = IntArray(2)
        // Each shown view gives at most one line: its text, else its hint in brackets, else its
        // content description in parentheses. Lines are sorted by top, then left, so the output
        // reads like the screen.
        views(root).mapNotNull { v ->
            val text = when {
                !v.isShown -> null
                v is TextView && v.text.isNotBlank() -> v.text
                v is TextView && !v.hint.isNullOrBlank() -> "[${v.hint}]"
                !v.contentDescription.isNullOrBlank() -> "(${v.contentDescription})"
                else -> null
            }
            text?.let { v.getLocationOnScreen(at); Triple(at[1], at[0], it) }
        }.sortedWith(compareBy({ it.first }, { it.second })).forEach { println(it.third) }
        // No image is saved while the root has no size; PNG is lossless, so the quality value 100
        // has no effect.
        if (root.width > 0 && root.height > 0) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File("target/screen-$name.png")
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("(saved ${out.path})")
        }
    }
}
