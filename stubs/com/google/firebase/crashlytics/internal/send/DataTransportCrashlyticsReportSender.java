// Stands in for Crashlytics' report sender (firebase-crashlytics is not served here): only the member
// app.datatransport.ServiceRegistrarAdapter calls. Reports go nowhere: nothing to encode.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class DataTransportCrashlyticsReportSender {
    /**
     * Always empty; Crashlytics encodes the report as JSON.
     */
    public static byte[] a(CrashlyticsReport report) {
        return new byte[0];
    }
}
