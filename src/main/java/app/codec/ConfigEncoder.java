/*
 * Encoder singleton for ConfigMessage values; its static initializer passes d0_2.d a two-level
 * nesting of MessageType-keyed singleton maps, and a() casts its arguments to ConfigMessage and
 * jo.d_2.
 */
package app.codec;

import app.support.d0_2;
import app.support.VisibilityUtils;
import java.io.IOException;
import yn.f0_2;

public final class ConfigEncoder implements jo.c_2 {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static {
        // The inner map holds IntegerTag(1), and f0_2.b wraps it with 2.
        d0_2.d(
                VisibilityUtils.singletonMap(MessageType.class,
                        f0_2.b(
                                VisibilityUtils.singletonMap(MessageType.class,
                                        new IntegerTag(1)),
                                2)));
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        ConfigMessage value = (ConfigMessage) o;
        jo.d_2 objectEncoderContext = (jo.d_2) o1;
        throw null;
    }
}
