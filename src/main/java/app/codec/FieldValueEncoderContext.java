/*
 * Forwards one value per context to an ObjectEncoderSink under the current fieldDescriptor and
 * ignoreNull setting. A second c or d call throws EncodingException, and booleans reach the sink
 * as 1 or 0.
 */
package app.codec;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class FieldValueEncoderContext implements jo.f {
    public final ObjectEncoderSink objectEncoder;
    public jo.b_2 fieldDescriptor;
    /**
     * Set by the first write and never cleared in this class, so the one-value guard lasts for the
     * context's whole life.
     */
    public boolean valueEncoded = false;
    public boolean ignoreNull = false;

    public FieldValueEncoderContext(ObjectEncoderSink objectEncoder) {
        this.objectEncoder = objectEncoder;
    }

    @Override
    public final jo.f c(String value) throws IOException {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        objectEncoder.c(fieldDescriptor, value, ignoreNull);
        return this;
    }

    @Override
    public final jo.f d(boolean value) throws IOException {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        objectEncoder.d(fieldDescriptor, value ? 1 : 0, ignoreNull);
        return this;
    }
}
