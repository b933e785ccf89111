/*
 * Static helpers of several kinds. Index and range guards build their exception messages only on
 * failure. Kotlinx.serialization JSON checks and a polymorphic decode pick the concrete
 * deserializer from a class-discriminator field. Text-selection and pointer-bounds geometry work
 * on packed long values. System properties are parsed within bounds, and a chunked byte copy hands
 * back its current segment even when a write throws. None of the methods touch the static fields.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;

import app.shop.RpcHelpers;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import pm.ResultUtils;
import vk.gb_2;
import xk.rb_2;

public class JsonUtils implements el.y1_2 {
    public static final int[] ORIENTATION_ATTRS =
            new int[] {
                    android.R.attr.orientation
            };
    public static rb_2 sharedRegistry;
    public static final app.codec.JsonUtils INSTANCE = new app.codec.JsonUtils();

    @Override
    public Object a() {
        List list = el.b2_2.a;
        return gb_2.u.a().e();
    }

    /**
     * Positions 0..size inclusive are accepted. With size 3, index 3 passes and 4 throws with the
     * 'greater than size' message.
     */
    public static void checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(describeIndexError(index, size, "index"));
        }
    }

    /**
     * Valid when 0 <= fromIndex <= toIndex <= size. A bad start is reported first, then a bad end,
     * and the ordering message only when both lie in 0..size. For example, from 4, to 2, size 5
     * reports that end index (2) is less than start index (4).
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    fromIndex < 0 || fromIndex > size
                                    ? describeIndexError(fromIndex, size, "start index")
                                    : toIndex < 0 || toIndex > size
                                            ? describeIndexError(toIndex, size, "end index")
                                            : a0.p_2.i0(
                                                    "end index (%s) must not be less than start index"
                                                            + " (%s)",
                                                    toIndex, fromIndex));
        }
    }

    /**
     * Expects an index already known to be out of range: a negative index wins, and otherwise the
     * index is taken as greater than size. A negative size with a non-negative index throws
     * IllegalArgumentException here instead of returning a message.
     */
    public static String describeIndexError(int index, int size, String desc) {
        if (index < 0) {
            return a0.p_2.i0("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException(a0.y0_2.d(26, "negative size: ", size));
        } else { // index > size
            return a0.p_2.i0("%s (%s) must not be greater than size (%s)",
                    desc, index, size);
        }
    }

    // Float bits in the high 32 bits, the flag in the low bits
    public static final long packFloatAndFlag(float value, boolean flag) {
        // Casting to long before the shift pushes any sign extension out of the top, so negative
        // floats keep their exact bits. For example, 1.0f (bits 0x3F800000) with flag true gives
        // 0x3F80000000000001.
        return (flag ? 1L : 0L) & 0xffffffffL | (long) Float.floatToIntBits(value) << 32;
    }

    /**
     * Applies only when the declared serializer is a us.i_2. It throws if the set h0_2.f returns
     * for the actual descriptor contains the discriminator, because the property and the
     * discriminator would share one JSON key.
     */
    public static final void checkDiscriminatorConflict(us.l_2 serializer, us.l_2 actualSerializer, String classDiscriminator) {
        if (serializer instanceof us.i_2) {
            SerialDescriptor descriptor = actualSerializer.getDescriptor();
            yr.l_2.f(descriptor, "<this>");
            if (androidx.compose.ui.platform.h0_2.f(descriptor).contains(classDiscriminator)) {
                String baseName = serializer.getDescriptor().a();
                String actualName = actualSerializer.getDescriptor().a();
                throw new IllegalStateException(("Sealed class '" + actualName + "' cannot be serialized as base class '" + baseName
                        + "' because it has property name that conflicts with JSON class discriminator '" + classDiscriminator
                        + "'. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism")
                        .toString());
            }
        }
    }

    /**
     * Valid range is 0 <= index < size, so size 0 rejects every index. A non-negative index with a
     * negative size becomes IllegalArgumentException; index 3 with size 3 reports 'must be less
     * than size'.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index >= 0 && size < 0) {
                throw new IllegalArgumentException(a0.y0_2.d(26, "negative size: ", size));
            }
            throw new IndexOutOfBoundsException(
                    index < 0
                            ? a0.p_2.K("%s (%s) must not be negative", "index", index)
                            : a0.p_2.K("%s (%s) must be less than size (%s)",
                            "index", index, size));
        }
    }

    /**
     * Checks three kinds in turn, each rejected with IllegalStateException: enum kinds (vs.j.b_2),
     * primitive kinds (vs.d_2) and kinds that are themselves polymorphic (vs.c_2). Any other kind
     * returns normally.
     */
    public static final void checkPolymorphicKind(vs.j kind) {
        yr.l_2.f(kind, "kind");
        if (kind instanceof vs.j.b_2) {
            throw new IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead".toString());
        }
        if (kind instanceof vs.d_2) {
            throw new IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead".toString());
        }
        if (kind instanceof vs.c_2) {
            throw new IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself".toString());
        }
    }

    /**
     * Same contract and reporting order as checkFromToIndex, built with a0.p_2.K; start -1, end 2,
     * size 5 reports the negative start index.
     */
    public static void checkRangeIndices(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    start >= 0 && start <= size
                            ? end >= 0 && end <= size
                            ? a0.p_2.K(
                            "end index (%s) must not be less than start index (%s)",
                            end, start)
                            : describeIndexErrorCompat(
                            end, size, "end index")
                            : describeIndexErrorCompat(
                            start, size, "start index"));
        }
    }

    /**
     * Same precondition and negative-size behaviour as describeIndexError, formatted through
     * a0.p_2.K.
     */
    public static String describeIndexErrorCompat(int index, int size, String desc) {
        if (index < 0) {
            return a0.p_2.K("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException(a0.y0_2.d(26, "negative size: ", size));
        } else { // index > size
            return a0.p_2.K(
                    "%s (%s) must not be greater than size" + " (%s)", desc, index, size);
        }
    }

    /**
     * The message is formatted only when the check fails.
     */
    public static void checkState(boolean expression, String errorFormat, Object errorArg) {
        if (!expression) {
            throw new IllegalStateException(a0.p_2.K(errorFormat, errorArg));
        }
    }

    /**
     * The identity test covers the both-null case, so (null, null) is true, (null, x) is false,
     * and otherwise a.equals(b) decides.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a == b) return true;
        if (a == null) return false;
        return a.equals(b);
    }

    /**
     * The start offset is the high 32 bits of textRange. The end anchor uses the offset from
     * r2.w_2.c(textRange) but queries layoutResult.a at that offset minus one, clamped to 0. Both
     * anchors share the same adjustment.
     */
    public static final b1.k_2 createTextSelection(long textRange, boolean isFromStart, long adjustment, r2.v_2 layoutResult) {
        int startOff = r2.w_2.c;
        int startOff2 = (int) (textRange >> 32);
        return new b1.k_2(
                new b1.k_2.a_2(
                        layoutResult.a(startOff2), startOff2, adjustment),
                new b1.k_2.a_2(
                        layoutResult.a(Math.max(r2.w_2.c(textRange) - 1, 0)),
                        r2.w_2.c(textRange),
                        adjustment),
                isFromStart);
    }

    public static final q0.q_2 createTextStyle(float density, long fontSize) {
        return new q0.q_2(
                density,
                new v1.p0_2(fontSize)
        );
    }

    /**
     * Unclamped, so fractions outside 0..1 extrapolate; start 10, stop 20, fraction 0.25 gives
     * 0.75*10 + 0.25*20 = 12.5.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /**
     * Starts from the full text length. When dragBeginPosition.a(dragPosition) holds, the layout
     * offset for dragPosition goes to ei.w_2.o with bounds 0 and length. Otherwise a negative
     * vertical comparison gives 0, and any other case keeps the full length.
     */
    public static final int computeEndOffset(r2.v_2 textLayout, u1.d_2 dragBeginPosition, long dragPosition) {
        int length = textLayout.a.a.length();
        if (dragBeginPosition.a(dragPosition)) {
            length = ei.w_2.o(textLayout.l(dragPosition), 0, length);
        } else if (b1.m0_2.Vertical.d(dragPosition, dragBeginPosition) < 0) {
            length = 0;
        }
        return length;
    }

    /**
     * Width is the high 32 bits of containerSize. Edges count as inside, so with width 100 an x of
     * 100 is in bounds and 100.5 is not.
     */
    public static final boolean isOutOfBounds(g2.p_2 $this$isOutOfBounds, long containerSize) {
        yr.l_2.f($this$isOutOfBounds, "$this$isOutOfBounds");
        long position = $this$isOutOfBounds.c;
        float x = u1.c_2.c(position);
        float y = u1.c_2.d(position);
        float height = f3.i_2.b(containerSize);
        return x < 0.0F || x > (int) (containerSize >> 32) || y < 0.0F || y > height;
    }

    /**
     * Only when h equals 1 is the box grown by dx on each side horizontally and dy vertically; any
     * other h falls back to isOutOfBounds. With width 100 and dx 10, x = -5 is inside and x = 111
     * is outside.
     */
    public static final boolean isOutOfBoundsExpanded(g2.p_2 $this$isOutOfBoundsExpanded, long containerSize, long extraSize) {
        yr.l_2.f($this$isOutOfBoundsExpanded, "$this$isOutOfBounds");
        if ($this$isOutOfBoundsExpanded.h != 1) {
            return isOutOfBounds($this$isOutOfBoundsExpanded, containerSize);
        }
        long position = $this$isOutOfBoundsExpanded.c;
        float x = u1.c_2.c(position);
        float y = u1.c_2.d(position);
        float dx = u1.f.d(extraSize);
        float dy = u1.f.b(extraSize);
        float width = (int) (containerSize >> 32);
        float height = f3.i_2.b(containerSize);
        return x < -dx || x > dx + width || y < -dy || y > dy + height;
    }

    /**
     * True only for g false and d true; isEndHandle is the mirror case, so at most one holds and
     * both are false when g equals d.
     */
    public static final boolean isStartHandle(g2.p_2 $this$isStartHandle) {
        yr.l_2.f($this$isStartHandle, "<this>");
        return !$this$isStartHandle.g && $this$isStartHandle.d;
    }

    public static final boolean isEndHandle(g2.p_2 $this$isEndHandle) {
        yr.l_2.f($this$isEndHandle, "<this>");
        return $this$isEndHandle.g && !$this$isEndHandle.d;
    }

    /**
     * Starts from u1.c_2.e over fields c and f. When useIndirectOffset is false and b() is true,
     * the constant u1.c_2.b replaces it.
     */
    public static final long getCursorOffset(g2.p_2 $this$getCursorOffset, boolean useIndirectOffset) {
        long offset = $this$getCursorOffset.f;
        long cursorOffset = u1.c_2.e($this$getCursorOffset.c, offset);
        if (!useIndirectOffset && $this$getCursorOffset.b()) {
            int ignored = u1.c_2.e;
            cursorOffset = u1.c_2.b;
        }
        return cursorOffset;
    }

    /**
     * Anonymous classes have no simple name, so their full name is used. The identity hash prints
     * as lowercase hex padded to at least seven digits, so hash 0xABC on class Foo gives
     * Foo@0000abc.
     */
    public static final String toIdentityString(Object $this$toIdentityString) {
        yr.l_2.f($this$toIdentityString, "obj");
        String className = $this$toIdentityString.getClass().isAnonymousClass()
                ? $this$toIdentityString.getClass().getName()
                : $this$toIdentityString.getClass().getSimpleName();
        Object[] objArr = new Object[1];
        objArr[0] = System.identityHashCode($this$toIdentityString);
        String hexString = String.format("%07x", Arrays.copyOf(objArr, 1));
        yr.l_2.e(hexString, "format(format, *args)");
        return className + '@' + hexString;
    }

    /**
     * An absent property, or one unreadable because of a SecurityException, returns defaultValue
     * without a range check. A present value must parse through hs.m_2.X and fall within min..max
     * inclusive, or IllegalStateException is thrown. With range 1..10, '5' returns 5 while '0' and
     * 'abc' throw.
     */
    public static final long getSystemPropertyLong(String name, long defaultValue, long min, long max) {
        int unusedSystemProp = ps.w_2.a;
        String str = null;
        try {
            str = System.getProperty(name);
        } catch (SecurityException e) {
        }
        if (str != null) {
            Long longOrNull = hs.m_2.X(str);
            if (longOrNull != null) {
                long longValue = longOrNull.longValue();
                if (!(min <= longValue && longValue <= max)) {
                    throw new IllegalStateException(
                            ("System property '" + name + "'" + " should be in range " + min + ".." + max + ", but is '" + longValue + '\'').toString());
                }
                defaultValue = longValue;
            } else {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + str + '\'').toString());
            }
        }
        return defaultValue;
    }

    /**
     * Mask value 4 replaces min with 1 and value 8 replaces max with Integer.MAX_VALUE, so mask 12
     * sets both. Because the range and default are ints, the narrowing cast cannot lose bits.
     */
    public static int getSystemPropertyInt(String name, int defaultValue, int min, int max, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            min = 1;
        }
        if ((defaultsMask & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        return (int) getSystemPropertyLong(name, defaultValue, min, max);
    }

    /**
     * Each pass takes a write segment from prepareWrite, moves min(remaining, next.a - next.c)
     * bytes through h0_2.D, and requests another segment while bytes remain. The current segment
     * goes to releaseBuffer on completion, and on any exception before that exception is rethrown.
     * A byteCount of 0 moves nothing and just releases the first segment.
     */
    public static final void copyBytes(fr.s_2 $this$copyTo, fr.e_2 source, int byteCount) {
        yr.l_2.f($this$copyTo, "<this>");
        yr.l_2.f(source, "src");
        gr.a_2 sink = RpcHelpers.prepareWrite($this$copyTo, 1, null);
        int remaining = byteCount;
        while (true) {
            try {
                fr.g_2 next = sink.u;
                int min = Math.min(remaining, next.a - next.c);
                androidx.compose.ui.platform.h0_2.D(sink, source, min);
                remaining -= min;
                if (remaining > 0) {
                    sink = RpcHelpers.prepareWrite($this$copyTo, 1, sink);
                } else {
                    RpcHelpers.releaseBuffer($this$copyTo, sink);
                    return;
                }
            } catch (Throwable th) {
                RpcHelpers.releaseBuffer($this$copyTo, sink);
                throw th;
            }
        }
    }

    /**
     * The count is head.c - head.b, taken from source's head segment only.
     */
    public static void copyRemaining(fr.s_2 $this$copyTo, fr.e_2 source) {
        fr.g_2 head = source.u;
        copyBytes($this$copyTo, source, head.c - head.b);
    }

    /**
     * Same checks as checkElementIndex, with messages formatted through a0.p_2.i0.
     */
    public static void checkIndexBounds(int index, int size) {
        if (index < 0 || index >= size) {
            if (index >= 0 && size < 0) {
                throw new IllegalArgumentException(a0.y0_2.d(26, "negative size: ", size));
            }
            throw new IndexOutOfBoundsException(
                    index < 0
                            ? a0.p_2.i0("%s (%s) must not be negative", "index", index)
                            : a0.p_2.i0("%s (%s) must be less than size (%s)",
                            "index", index, size));
        }
    }

    /**
     * The first ys.d_2 annotation on the descriptor wins; without one, json.a.j supplies the name.
     */
    public static final String findDiscriminator(SerialDescriptor $this$findPolymorphicSerializerOrNull, ys.a_2 json) {
        yr.l_2.f($this$findPolymorphicSerializerOrNull, "<this>");
        yr.l_2.f(json, "json");
        for (Annotation it : $this$findPolymorphicSerializerOrNull.getAnnotations()) {
            if (it instanceof ys.d_2) {
                return ((ys.d_2) it).discriminator();
            }
        }
        return json.a.j;
    }

    public static final void clearBuffer(br.r_2 $this$clearBuffer) {
        yr.l_2.f($this$clearBuffer, "<this>");
        $this$clearBuffer.a(null);
    }

    /**
     * Discriminator lookup happens only for an xs.b_2 deserializer while json.a.i is false; every
     * other case deserializes directly.
     */
    public static final Object decodePolymorphic(ys.f $this$decodePolymorphic, us.a_2 deserializer) {
        yr.l_2.f($this$decodePolymorphic, "<this>");
        yr.l_2.f(deserializer, "deserializer");
        if ((deserializer instanceof xs.b_2) && !$this$decodePolymorphic.d().a.i) {
            String discriminator = findDiscriminator(deserializer.getDescriptor(), $this$decodePolymorphic.d());
            JsonElement h = $this$decodePolymorphic.n();
            SerialDescriptor descriptor = deserializer.getDescriptor();
            if (h instanceof JsonObject) {
                JsonObject jsonObject = (JsonObject) h;
                JsonElement jsonElement = (JsonElement) jsonObject.get(discriminator);
                // A missing discriminator key leaves type null, which is still offered to the
                // lookup. If no serializer is found, the message tells a missing discriminator
                // apart from an unknown one.
                String type = (jsonElement != null ? el.g0_2.q(jsonElement).f() : null);
                us.a_2 actualSerializer = ((xs.b_2) deserializer).a($this$decodePolymorphic, type);
                if (actualSerializer == null) {
                    throw ResultUtils.h(-1,
                            df.h_2.b("Polymorphic serializer was not found for ",
                                    type == null ? "missing class discriminator ('null')" : "class discriminator '" + type + "'"),
                            jsonObject.toString());
                }
                ys.a_2 json = $this$decodePolymorphic.d();
                yr.l_2.f(json, "<this>");
                yr.l_2.f(discriminator, "discriminator");
                // The already-parsed JsonObject is decoded again through zs.p_2 with the
                // discriminator name and the concrete descriptor.
                return new zs.p_2(json, jsonObject, discriminator, actualSerializer.getDescriptor()).q(actualSerializer);
            }
            // Reached when the element is not a JsonObject; the message names the expected and
            // actual classes.
            throw ResultUtils.g(-1, "Expected " + yr.d0_2.a(JsonObject.class) + " as the serialized body of " + descriptor.a() + ", but had " + yr.d0_2.a(h.getClass()));
        }
        return deserializer.deserialize($this$decodePolymorphic);
    }
}
