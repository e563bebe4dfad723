// Stands in for Crashlytics' breadcrumb handler (firebase-crashlytics is not served here): the type a
// BreadcrumbSource hands breadcrumbs to. Crash reporting here reports nowhere.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
