package app.json.encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringValueEncoder implements ValueEncoder {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be a String and context a ValueEncoderContext, or the casts throw
        // ClassCastException.
        String str = (String) value;
        ValueEncoderContext valueEncoderContext = (ValueEncoderContext) context;
        valueEncoderContext.add(str);
    }
}
