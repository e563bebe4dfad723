// Stands in for the Realtime Database's ConnectionTokenProvider (firebase-database is not served here):
// only the callback app.tasks.MultiTaskRunnable calls.
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    interface GetTokenCallback {
        void onSuccess(String token);
    }
}
