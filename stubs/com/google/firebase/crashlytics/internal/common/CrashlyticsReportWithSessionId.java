// Stands in for Crashlytics' report with its session id (firebase-crashlytics is not served here): only the
// members app.bridge.DroppedEventsTask calls.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public abstract class CrashlyticsReportWithSessionId {
    public abstract String getSessionId();

    public abstract File getReportFile();
}
