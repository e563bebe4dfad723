/*
 * Runs one deferred action on a stored target, chosen by kind. Kind 0 requests a Firebase
 * installation ID, kind 2 shows the soft keyboard for a view, and any other kind except 1 makes a
 * list of views invisible. Kind 1 does nothing.
 */
package app.startup;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransition;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.ArrayList;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FirebaseInstallations) this.target).getId();
                return;
            case 1:
                // The served LottieTask keeps its listener notification private: nothing to run here.
                return;
            case 2:
                View view = (View) this.target;
                ((InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            default:
                // The default covers negative kinds and kinds above 2. The target must be an
                // ArrayList of views, and INVISIBLE hides each one while keeping its layout space.
                FragmentTransition.setViewVisibility((ArrayList) this.target, View.INVISIBLE);
                return;
        }
    }
}
