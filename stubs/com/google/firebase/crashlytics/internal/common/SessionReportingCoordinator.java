// Stands in for Crashlytics' SessionReportingCoordinator (firebase-crashlytics is not served here): the type
// app.bridge.DroppedEventsTask casts to. Crash reporting here reports nowhere.
package com.google.firebase.crashlytics.internal.common;

public final class SessionReportingCoordinator {
}
