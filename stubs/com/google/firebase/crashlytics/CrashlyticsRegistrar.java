// Stands in for Crashlytics' registrar (firebase-crashlytics is not served here): only the component factory
// app.bridge.ListenerAdapter calls. Crash reporting here reports nowhere, so no component is made.
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

public final class CrashlyticsRegistrar {
    public static Object a(CrashlyticsRegistrar registrar, ComponentContainer container) { return null; }
}
