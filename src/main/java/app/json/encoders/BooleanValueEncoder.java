/*
 * Value encoder that writes a Boolean into a ValueEncoderContext as a primitive boolean.
 */
package app.json.encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanValueEncoder implements ValueEncoder {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        Boolean bool = (Boolean) value;
        ValueEncoderContext valueEncoderContext = (ValueEncoderContext) context;
        // Unboxing a null Boolean throws NullPointerException, and a value that is not a Boolean
        // already fails at the cast.
        valueEncoderContext.add(bool.booleanValue());
    }
}
