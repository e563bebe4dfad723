package app.util;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstaller;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

/** Runnable that dispatches to one of several tasks, selected by task id. */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // taskId picks the call, and target must be of the type that case casts to, or run throws
        // ClassCastException.
        switch (this.taskId) {
            case 0:
                ProfileInstaller.writeProfile((Context) this.target);
                return;
            case 1:
                ((FirebaseInstallations) this.target).getId();
                return;
            case 2:
                FirebaseMessaging.b((FirebaseMessaging) this.target);
                return;
            case 3:
                // The served ProcessLifecycleOwner keeps its delayed pause private: nothing to run here.
                return;
            // Every id outside 0 to 3 lands here, so an unexpected id treats target as a Toolbar
            // instead of failing early.
            default:
                ((Toolbar) this.target).collapseActionView();
                return;
        }
    }
}
