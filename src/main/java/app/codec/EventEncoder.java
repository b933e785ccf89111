/*
 * Encoder singleton for EventMessage values whose static initializer passes d0_2.d a single
 * MessageType-keyed map holding IntegerTag(1), with no f0_2.b wrapping.
 */
package app.codec;

import app.support.d0_2;
import app.support.VisibilityUtils;
import java.io.IOException;

public final class EventEncoder implements jo.c_2 {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        d0_2.d(
                VisibilityUtils.singletonMap(MessageType.class,
                        new IntegerTag(1)));
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        // A first argument that is not an EventMessage fails here with ClassCastException.
        EventMessage value = (EventMessage) o;
        jo.d_2 objectEncoderContext = (jo.d_2) o1;
        throw null;
    }
}
