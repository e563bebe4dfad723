// Stands in for Firebase Sessions' registrar (firebase-sessions is not served here): only the component
// factories the library pieces in app/ call. Sessions report nowhere, so no component is made.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    public static Object a(ComponentContainer container) { return null; }
    public static Object b(ComponentContainer container) { return null; }
    public static Object c(ComponentContainer container) { return null; }
    public static Object d(ComponentContainer container) { return null; }
    public static Object f(ComponentContainer container) { return null; }
}
