// Stands in for Firebase Messaging's EnhancedIntentService (firebase-messaging is not served here): a service
// that hands each intent it is started with to handleIntent, through the messaging piece
// app.messaging.IntentTaskRunnable, and then stops.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.messaging.IntentTaskRunnable;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                new IntentTaskRunnable(this, intent, new TaskCompletionSource<Void>()).run();
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
