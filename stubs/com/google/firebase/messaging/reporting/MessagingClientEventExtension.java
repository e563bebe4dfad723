// Stands in for Firebase Messaging's reporting event (firebase-messaging is not served here): the type
// app.datatransport.ServiceRegistrarAdapter casts to. Messaging events are reported nowhere.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
}
