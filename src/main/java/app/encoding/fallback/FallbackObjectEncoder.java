/*
 * Object encoder for values that have no specific encoder: encode always throws an
 * EncodingException naming the value's class.
 */
package app.encoding.fallback;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class FallbackObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) {
        // A null value throws NullPointerException, and a class with no canonical name puts "null"
        // in the message.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
