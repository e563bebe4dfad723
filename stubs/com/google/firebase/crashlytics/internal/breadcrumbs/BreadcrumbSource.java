// Stands in for Crashlytics' BreadcrumbSource (firebase-crashlytics is not served here): what
// app.bridge.ForwardingAdapter implements.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
