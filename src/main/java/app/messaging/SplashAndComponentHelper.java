/*
 * Collects several single-method callbacks in one class whose int kind selects the behaviour where
 * it varies. It serves as a Firebase component factory, a version extractor that reports the app's
 * minimum SDK level, a deferred handler and a task continuation. It also provides a static
 * splash-screen exit animation.
 */
package app.messaging;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.splashscreen.SplashScreenViewProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.bravavio.thesaurus.main.ui.SplashScreenEndListener;

public final class SplashAndComponentHelper implements Continuation, ComponentFactory, LibraryVersionComponent.VersionExtractor<Context>, Deferred.DeferredHandler {
    public final int kind;

    public SplashAndComponentHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Slides the splash view upward with deceleration over 1000 ms. SplashScreenEndListener
     * receives the provider when the animation ends.
     */
    public static void onSplashScreenExit(SplashScreenViewProvider splashScreenViewProvider) {
        // The end value is the negative view height: a view 1920 pixels tall moves from 0 to
        // -1920, which places it just above its starting position.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(splashScreenViewProvider.getView(), View.TRANSLATION_Y, new float[]{0.0f, -splashScreenViewProvider.getView().getHeight()});
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.setDuration(1000L);
        ofFloat.addListener(new SplashScreenEndListener(splashScreenViewProvider));
        ofFloat.start();
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Only kind 1 selects f. Every other kind, including 0, falls through to b.
        switch (this.kind) {
            case 1:
                return FirebaseSessionsRegistrar.f(componentContainer);
            default:
                return FirebaseSessionsRegistrar.b(componentContainer);
        }
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // minSdkVersion is read only on API 24 and above. On older versions, or when there is no
        // ApplicationInfo, the extractor returns an empty string.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public final void handle(Provider provider) {
    }

    @Override
    public final Object then(Task task) {
        // The task is ignored: the continuation always yields -1, boxed as an Integer.
        return -1;
    }
}
