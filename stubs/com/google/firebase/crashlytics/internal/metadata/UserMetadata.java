// Stands in for Crashlytics' UserMetadata (firebase-crashlytics is not served here): only the member
// app.scheduling.DispatchRunnable calls. Crash reporting here reports nowhere, so nothing is kept.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;
import java.util.Map;

public final class UserMetadata {
    /** Writes the session's keys and rollouts. */
    public static void a(UserMetadata metadata, String sessionId, Map keys, List rollouts) { }
}
