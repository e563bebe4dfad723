// Stands in for Crashlytics' Logger (firebase-crashlytics is not served here): the calls the library pieces
// make go to the local log only.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
    private static final Logger LOGGER = new Logger();
    private static final String TAG = "FirebaseCrashlytics";

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Always logs; Crashlytics' own Logger first checks that the level is loggable.
     */
    public void d(String text, Throwable throwable) {
        Log.d(TAG, text, throwable);
    }

    public void w(String text, Throwable throwable) {
        Log.w(TAG, text, throwable);
    }

    public void e(String text, Throwable throwable) {
        Log.e(TAG, text, throwable);
    }
}
