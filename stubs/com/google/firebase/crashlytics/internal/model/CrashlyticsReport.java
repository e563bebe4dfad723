// Stands in for Crashlytics' report model (firebase-crashlytics is not served here): the type
// app.datatransport.ServiceRegistrarAdapter casts to.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
