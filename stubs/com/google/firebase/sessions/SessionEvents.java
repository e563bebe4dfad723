// Stands in for Firebase Sessions' SessionEvents (firebase-sessions is not served here): only the encoder
// app.bridge.DelegatingCallback calls. A session event encodes as an empty JSON object.
package com.google.firebase.sessions;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class SessionEvents {
    /**
     * Writes no fields, unlike Firebase Sessions, which encodes the event's fields.
     */
    public static final DataEncoder SESSION_EVENT_ENCODER = new JsonDataEncoderBuilder()
            .registerEncoder(SessionEvent.class, (ObjectEncoder<SessionEvent>) (event, context) -> { })
            .build();
}
