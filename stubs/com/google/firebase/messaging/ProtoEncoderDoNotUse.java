// Stands in for Firebase Messaging's event encoder (firebase-messaging is not served here): only the member
// app.datatransport.ServiceRegistrarAdapter calls. Messaging events are reported nowhere: nothing to encode.
package com.google.firebase.messaging;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public final class ProtoEncoderDoNotUse {
    /**
     * Always empty; Firebase Messaging encodes the event's fields.
     */
    public static byte[] encode(MessagingClientEventExtension event) {
        return new byte[0];
    }
}
