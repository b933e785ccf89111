/*
 * Encoder singleton for ClientMessage values; loading the class hands d0_2.d a three-level nesting
 * of MessageType-keyed singleton maps, and a() takes the message together with a jo.d_2 encoder
 * context.
 */
package app.codec;

import app.support.d0_2;
import app.support.VisibilityUtils;
import java.io.IOException;
import yn.f0_2;

public final class ClientEncoder implements jo.c_2 {
    public static final ClientEncoder INSTANCE = new ClientEncoder();

    static {
        // Read from the inside out: IntegerTag(1), then f0_2.b wrappers numbered 2 and 3.
        d0_2.d(
                VisibilityUtils.singletonMap(MessageType.class,
                        f0_2.b(
                                VisibilityUtils.singletonMap(MessageType.class,
                                        f0_2.b(
                                                VisibilityUtils.singletonMap(MessageType.class, new IntegerTag(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        ClientMessage value = (ClientMessage) o;
        jo.d_2 objectEncoderContext = (jo.d_2) o1;
        throw null;
    }
}
