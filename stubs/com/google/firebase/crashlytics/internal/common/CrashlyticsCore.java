// Stands in for Crashlytics' CrashlyticsCore (firebase-crashlytics is not served here): only the member
// app.tasks.heartbeat.ResultCallable calls. Crash reporting here reports nowhere: there is no result.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsCore {
    public static Object b(CrashlyticsCore core) { return null; }
}
