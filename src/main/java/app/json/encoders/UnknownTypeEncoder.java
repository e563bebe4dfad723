package app.json.encoders;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class UnknownTypeEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) {
        // Always throws; a null value throws NullPointerException before the message is built.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
