// Stands in for Firebase Messaging's registrar (firebase-messaging is not served here): only the component
// factory app.bridge.ForwardingAdapter calls. Messages reach the app's service without a component.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FirebaseMessagingRegistrar {
    public static Object a(Qualified qualified, ComponentContainer container) { return null; }
}
