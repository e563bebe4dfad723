// Stands in for Crashlytics' AnalyticsDeferredProxy (firebase-crashlytics is not served here): only the
// members app.bridge's adapters and app.ui.wiring.ForwardingCallbacks call. Crash reporting here reports
// nowhere, so these do nothing.
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.inject.Provider;

public final class AnalyticsDeferredProxy {
    /** Receives the analytics connector once it is available. */
    public static void a(AnalyticsDeferredProxy proxy, Provider provider) { }

    /** Logs an analytics event. */
    public static void b(AnalyticsDeferredProxy proxy, Bundle params) { }

    /** Takes the handler that breadcrumbs go to. */
    public static void c(AnalyticsDeferredProxy proxy, BreadcrumbHandler handler) { }
}
