// Stands in for Crashlytics' native component proxy (firebase-crashlytics is not served here): only the
// member app.ui.wiring.ForwardingCallbacks calls. Crash reporting here reports nowhere, so it does nothing.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    /** Receives the native component once it is available. */
    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) { }
}
