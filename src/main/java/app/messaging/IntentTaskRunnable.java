/*
 * Handles one intent on an EnhancedIntentService and then completes a TaskCompletionSource with a
 * null result. Code waiting on the matching Task therefore learns when handling has ended.
 */
package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

public final class IntentTaskRunnable implements Runnable {
    public final EnhancedIntentService service;
    public final Intent intent;
    public final TaskCompletionSource taskCompletionSource;

    public IntentTaskRunnable(EnhancedIntentService enhancedIntentService, Intent intent, TaskCompletionSource taskCompletionSource) {
        this.service = enhancedIntentService;
        this.intent = intent;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        try {
            // An exception thrown by handleIntent still leaves run after the finally block has set
            // the result.
            this.service.handleIntent(this.intent);
        } finally {
            // Always complete the task, even if handling the intent failed
            this.taskCompletionSource.setResult(null);
        }
    }
}
