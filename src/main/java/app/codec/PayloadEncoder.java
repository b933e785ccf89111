/*
 * Encoder singleton for PayloadMessage values; its static initializer gives d0_2.d a two-level
 * MessageType-keyed nesting with IntegerTag(1) inside and 2 on the f0_2.b wrapper.
 */
package app.codec;

import app.support.d0_2;
import app.support.VisibilityUtils;
import java.io.IOException;
import yn.f0_2;

public final class PayloadEncoder implements jo.c_2 {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    static {
        d0_2.d(
                VisibilityUtils.singletonMap(MessageType.class,
                        f0_2.b(
                                VisibilityUtils.singletonMap(MessageType.class, new IntegerTag(1)),
                                2)));
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        PayloadMessage value = (PayloadMessage) o;
        jo.d_2 objectEncoderContext = (jo.d_2) o1;
        throw null;
    }
}
