/*
 * Static helpers plus two interface callbacks: hex digit parsing, byte-string escaping, color and
 * size spans on a SpannableString, size resolution against a density, a path outline, and
 * reflective setting of a View's flag field. The class also holds singleton instances and named
 * marker objects. The span setters all go through setSpan, and setFontSize uses the same unit
 * checks as resolveSize. The reflective field lookup is cached in static state after the first
 * call.
 */
package app.support;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;

import app.measurement.api.b2_2;
import app.measurement.api.y1_2;

import java.lang.reflect.Field;
import java.util.List;

import vk.w9_2;

public class ComposeTextUtils implements y1_2, v1.m0_2 {
    /**
     * Cached result of looking up View's "mViewFlags"; stays null if the lookup failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt, successful or not, so the lookup runs only once.
     */
    public static boolean viewFlagsFieldReady;
    public static final ComposeTextUtils INSTANCE = new ComposeTextUtils();
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final ComposeTextUtils EMPTY_INSTANCE = new ComposeTextUtils();
    /**
     * Each marker is its own instance carrying a name; the two states below wrap the LOCKED and
     * UNLOCKED markers.
     */
    public static final ps.v_2 NULL_MARKER = new ps.v_2("NULL");
    public static final ps.v_2 UNINITIALIZED_MARKER = new ps.v_2("UNINITIALIZED");
    public static final ps.v_2 DONE_MARKER = new ps.v_2("DONE");
    public static final ps.v_2 CONDITION_FALSE_MARKER = new ps.v_2("CONDITION_FALSE");
    public static final ps.v_2 LIST_EMPTY_MARKER = new ps.v_2("LIST_EMPTY");
    public static final ps.v_2 UNLOCK_FAIL_MARKER = new ps.v_2("UNLOCK_FAIL");
    public static final ps.v_2 LOCKED_MARKER = new ps.v_2("LOCKED");
    public static final ps.v_2 UNLOCKED_MARKER = new ps.v_2("UNLOCKED");
    public static final ss.b_2 LOCKED_STATE = new ss.b_2(LOCKED_MARKER);
    public static final ss.b_2 UNLOCKED_STATE = new ss.b_2(UNLOCKED_MARKER);

    public static ss.d_2 newLock() {
        return new ss.d_2(false);
    }

    /**
     * Accepts 0-9, a-f and A-F. For example, 'b' gives 'b' - 'a' + 10 = 11 and 'F' gives 15, while
     * anything else, such as 'g', throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        int result;
        if ('0' <= c && c <= '9') {
            result = c - '0';
        } else {
            int base = 'a';
            if (!('a' <= c && c <= 'f')) {
                base = 'A';
                if (!('A' <= c && c <= 'F')) {
                    throw new IllegalArgumentException("Unexpected hex digit: " + c);
                }
            }
            result = c - base + 10;
        }
        return result;
    }

    /**
     * Quote, apostrophe, backslash and control bytes 7 to 13 get backslash escapes, printable
     * ASCII 32 to 126 is copied, and every other byte becomes an octal escape.
     */
    public static String escapeBytes(ln.d_2 bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int index = 0; index < bytes.size(); index++) {
            byte value = bytes.f(index);
            switch (value) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                default:
                    if (value >= 32 && value <= 126) {
                        builder.append((char) value);
                    } else {
                        // non-printable bytes become a three-digit octal escape
                        builder.append('\\');
                        // Bytes are signed, so 128 to 255 arrive negative and reach this branch.
                        // The shifts act on the sign-extended int, but the masks keep only bits of
                        // the low byte: byte -128 gives digits 2, 0, 0, written as \200, and byte
                        // 0 gives \000.
                        builder.append((char) ('0' + ((value >>> 6) & 3)));
                        builder.append((char) ('0' + ((value >>> 3) & 7)));
                        builder.append((char) ('0' + (value & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static final m1.a_2 modifierContent(q1.h_2 modifier) {
        yr.l_2.f(modifier, "modifier");
        // Wraps a j2.q_2 built from the modifier with el.c0_2.z, passing a fixed integer and true.
        return el.c0_2.z(-1586257396, new j2.q_2(modifier), true);
    }

    /**
     * Falls back to the default color resource in two cases: a null string, which is not logged,
     * and a string Color.parseColor rejects, such as "#GG0000", which is logged.
     */
    public static final int parseColorOrDefault(int defaultColorRes, Context context, String colorString) {
        if (colorString == null) {
            return context.getColor(defaultColorRes);
        }
        int color;
        try {
            color = Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            du.a_2.a.d(e, df.h_2.b("Can't parse ", colorString));
            color = context.getColor(defaultColorRes);
        }
        return color;
    }

    // Converts an absolute size to pixels and a relative one by scaling the base; other units give NaN.
    public static final float resolveSize(long size, float base, f3.b_2 density) {
        // The unit type is read once and compared with two constants. With the second (relative)
        // type, a value of 1.5 and a base of 16 give 24.
        long type = f3.k_2.b(size);
        if (f3.l_2.a(type, 4294967296L)) {
            return density.H0(size);
        }
        if (f3.l_2.a(type, 8589934592L)) {
            return f3.k_2.c(size) * base;
        }
        return Float.NaN;
    }

    public static final void setBackgroundColor(SpannableString string, long color, int start, int end) {
        // an unspecified color adds no span
        if (color != v1.u_2.i) {
            // el.c0_2.r0 turns the long color into the int that the span takes.
            setSpan(string, new BackgroundColorSpan(el.c0_2.r0(color)), start, end);
        }
    }

    public static final void setForegroundColor(SpannableString string, long color, int start, int end) {
        if (color != v1.u_2.i) {
            setSpan(string, new ForegroundColorSpan(el.c0_2.r0(color)), start, end);
        }
    }

    /**
     * Uses the same two unit checks as resolveSize. The first becomes a pixel AbsoluteSizeSpan
     * from density.H0 passed through ek.w_2.m, and the second becomes a RelativeSizeSpan; any
     * other unit adds no span.
     */
    public static final void setFontSize(SpannableString string, long size, f3.b_2 density, int start, int end) {
        yr.l_2.f(density, "density");
        long type = f3.k_2.b(size);
        if (f3.l_2.a(type, 4294967296L)) {
            setSpan(string, new AbsoluteSizeSpan(ek.w_2.m(density.H0(size)), false), start, end);
        } else if (f3.l_2.a(type, 8589934592L)) {
            setSpan(string, new RelativeSizeSpan(f3.k_2.c(size)), start, end);
        }
    }

    public static final void setSpan(Spannable spannable, Object span, int start, int end) {
        yr.l_2.f(spannable, "<this>");
        yr.l_2.f(span, "span");
        // 33 = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        spannable.setSpan(span, start, end, 33);
    }

    @Override
    public Object a() {
        List list = b2_2.a;
        return w9_2.u.a().f();
    }

    @Override
    public v1.c0_2 d(long size, f3.j layoutDirection, f3.b_2 density) {
        yr.l_2.f(layoutDirection, "layoutDirection");
        yr.l_2.f(density, "density");
        v1.h_2 path = androidx.compose.ui.platform.w_2.c();
        path.h(yr.k_2.m(10), u1.f.b(size));
        path.m(yr.k_2.m(30), 0.0f);
        path.m(u1.f.d(size), 0.0f);
        path.m(u1.f.d(size), u1.f.b(size));
        return new v1.c0_2.a_2(path);
    }

    /**
     * Replaces bits of View's private flag field. The first call looks the field up by reflection
     * and caches it, and later calls reuse that result.
     */
    public void setViewFlags(View view, int i) {
        if (!viewFlagsFieldReady) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            // Marked ready even after a failed lookup, so a missing field is not searched for
            // again and every later call does nothing.
            viewFlagsFieldReady = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // -13 is ~12, so the mask clears the bits worth 4 and 8 before i is OR-ed in:
                // flags 0b1101 with i = 4 become 0b0101. An IllegalAccessException leaves the view
                // unchanged.
                field.setInt(view, (field.getInt(view) & (-13)) | i);
            } catch (IllegalAccessException ignored) {
            }
        }
    }
}
