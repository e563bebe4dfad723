/*
 * Builds an untitled, full-width dialog that shows app information and a row of social icons, four
 * of which open a profile page through an ACTION_VIEW intent. Window setup happens in
 * onCreateDialog, before onCreateView inflates the content and wires the icons. Each web icon goes
 * through loadUrl.
 */
package com.bravavio.thesaurus.home.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bravavio.thesaurus.databinding.DialogAboutBinding
import app.ui.listeners.ClickActionListener

class AboutDialog : DialogFragment() {

    private lateinit var binding: DialogAboutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must be requested before the dialog's content is added, which is why it runs first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogParams = WindowManager.LayoutParams()
        // Copies the window's current attributes so that only width and height change. The width
        // then spans the screen and the height fits the content.
        dialogParams.copyFrom(dialog.window!!.attributes)
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = dialogParams
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val lp = dialog.window!!.attributes
        // A value of 0.7 dims the screen behind to 70% of full dim, and it only takes effect
        // because FLAG_DIM_BEHIND was added just above.
        lp.dimAmount = 0.7f
        dialog.window!!.attributes = lp
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAboutBinding.inflate(inflater, container)
        binding.tvAppInfoDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAppVersion.text = "2.4.0"

        binding.icSocialGmail.setOnClickListener(ClickActionListener(1, this))
        binding.icSocialGithub.setOnClickListener { openGithub() }
        binding.icSocialLinkedIn.setOnClickListener { openLinkedIn() }
        binding.icSocialTwitter.setOnClickListener { openTwitter() }
        binding.icSocialInstagram.setOnClickListener { openInstagram() }

        return binding.root
    }

    private fun openGmail() {
    }

    fun openInstagram() {
        loadUrl("https://www.instagram.com/example.user/")
    }

    fun openTwitter() {
        loadUrl("https://twitter.com/ExampleUser")
    }

    fun openLinkedIn() {
        loadUrl("https://www.linkedin.com/in/example-user/")
    }

    fun openGithub() {
        loadUrl("https://github.com/example-user")
    }

    private fun loadUrl(url: String) {
        // Hands the URL to whichever app handles ACTION_VIEW, and startActivity raises
        // ActivityNotFoundException when no installed app can.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
