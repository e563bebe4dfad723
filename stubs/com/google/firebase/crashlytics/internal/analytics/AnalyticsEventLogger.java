// Stands in for Crashlytics' analytics event logger (firebase-crashlytics is not served here): what
// app.ui.wiring.ForwardingCallbacks implements.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params);
}
