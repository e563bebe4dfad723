/*
 * Shows the splash screen, inflates the main layout and asks Play whether an update is available
 * that may be installed flexibly. If so, the install-state listener is registered before the
 * flexible update flow starts, so download progress is observed from the beginning. When the state
 * reaches DOWNLOADED, an indefinite snackbar is shown and the listener unregisters itself;
 * onDestroy also unregisters it. The update manager is created in onCreate and kept nullable, so
 * every use goes through a safe call.
 */
package com.bravavio.thesaurus.main.ui

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.bridge.ListenerAdapter
import app.callbacks.UpdateInfoCallback
import app.navigation.NavClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.bravavio.thesaurus.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Null until onCreate runs; the listener and completeFlexibleUpdate rely on it having been set
     * by then.
     */
    private var appUpdateManager: AppUpdateManager? = null

    // Offers to complete the update once it has been downloaded
    private val installStateListener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Snackbar.make(
                binding.root,
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAction(null, NavClickListener(2, this@MainActivity))
                setActionTextColor(null)
                show()
            }
            // Unregistering here means the snackbar appears once per registration, even if more
            // DOWNLOADED states arrive.
            appUpdateManager?.unregisterListener(installStateListener)
        }
    }

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to be called before super.onCreate so the splash theme is
        // handled before the layout is set.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Removes the splash view right away, so no exit animation is played.
        splashScreen.setOnExitAnimationListener { splashScreenView ->
            return@setOnExitAnimationListener splashScreenView.remove()
        }
        // Both conditions must hold: an available update whose flexible type is not allowed starts
        // no flow.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(ListenerAdapter(0, UpdateInfoCallback<AppUpdateInfo> { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                )
            ) {
                // Registered before the flow starts so that no install state is missed.
                appUpdateManager?.registerListener(installStateListener)
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    this,
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                    UPDATE_REQUEST_CODE
                )
            }
        }))
    }

    // The snackbar's action: installs the downloaded update.
    fun completeFlexibleUpdate() {
        appUpdateManager?.completeUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(installStateListener)
    }

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult to tag the flow's result.
         */
        const val UPDATE_REQUEST_CODE = 0
    }
}
