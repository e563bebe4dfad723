// Stands in for Firebase Sessions' SessionEvent (firebase-sessions is not served here): a session event,
// as app.bridge.DelegatingCallback casts to it. Sessions report nowhere.
package com.google.firebase.sessions;

public final class SessionEvent {
}
