/*
 * Encoder singleton for MetricMessage values. Loading the class hands d0_2.d five levels of
 * MessageType-keyed singleton maps, the deepest nesting among these encoders. a() receives the
 * message plus a jo.d_2 context.
 */
package app.codec;

import app.support.d0_2;
import app.support.VisibilityUtils;
import java.io.IOException;
import yn.f0_2;

public final class MetricEncoder implements jo.c_2 {
    /**
     * Created before the static block runs, since static initializers execute in source order.
     */
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    static {
        // Reading outward from IntegerTag(1), each f0_2.b wraps the previous map with the next
        // number, 2 through 5.
        d0_2.d(
                VisibilityUtils.singletonMap(MessageType.class,
                        f0_2.b(
                                VisibilityUtils.singletonMap(MessageType.class,
                                        f0_2.b(
                                                VisibilityUtils.singletonMap(MessageType.class,
                                                        f0_2.b(
                                                                VisibilityUtils.singletonMap(MessageType.class,
                                                                        f0_2.b(
                                                                                VisibilityUtils.singletonMap(MessageType.class, new IntegerTag(1)),
                                                                                2)),
                                                                3)),
                                                4)),
                                5)));
    }

    @Override
    public final void a(Object o, Object o1) throws IOException {
        // Arguments of the wrong type fail here with ClassCastException.
        MetricMessage value = (MetricMessage) o;
        jo.d_2 objectEncoderContext = (jo.d_2) o1;
        throw null;
    }
}
