/*
 * Removes the splash screen view when the animation it listens to ends; start, cancel and repeat
 * are ignored, so a cancelled animation leaves the view shown.
 */
package com.bravavio.thesaurus.main.ui

import android.animation.Animator
import androidx.core.splashscreen.SplashScreenViewProvider

class SplashScreenEndListener(
    private val splashScreenView: SplashScreenViewProvider
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = splashScreenView.remove()
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit

}
