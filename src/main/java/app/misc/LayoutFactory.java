/*
 * Static helpers for wiring composer setters, building a holder from an id, appending to string
 * builders and naming two codes. `createWrapper` runs the same four `yr.k_2.r` calls as the
 * wrapper in `EnumNames`, but without a leading `t()` call, and then calls `h()` on `composer1`.
 */
package app.misc;

import java.util.Collections;
import java.util.HashMap;

import l2.f$a_2$a;
import l2.f$a_2$b;
import l2.f$a_2$c;
import l2.f$a_2$e;

public final class LayoutFactory {

    public static f1.r2_2 createWrapper(f1.i_2 composer1, j2.a0_2 value2, f$a_2$c setter3,
                                      f1.i_2 composer4, f3.b_2 value5, f$a_2$a setter6,
                                      f1.i_2 composer7, f3.j value8, f$a_2$b setter9,
                                      f1.i_2 composer10, androidx.compose.ui.platform.r2_2 value11, f$a_2$e setter12,
                                      f1.i_2 composer13) {

        // Triples are applied in argument order, and `composer13` is only wrapped.
        yr.k_2.r(composer1, value2, setter3);
        yr.k_2.r(composer4, value5, setter6);
        yr.k_2.r(composer7, value8, setter9);
        yr.k_2.r(composer10, value11, setter12);
        composer1.h();

        return new f1.r2_2<>(composer13);
    }

    public static xk.o1_2 newUnmodifiableHolder(HashMap map, int selectedId) {

        // the unmodifiable copy is built but not used
        Collections.unmodifiableMap(new HashMap<>(map));

        // Only `selectedId` reaches the holder.
        xk.o1_2 element0 = new xk.o1_2(selectedId);

        return element0;
    }

    /**
     * Plain concatenation: "id", 5 and "px" give "id5px".
     */
    public static String byTag(String prefix, int number, String suffix) {

        return prefix + number + suffix;
    }

    /**
     * Returns the builder's full contents, including anything the caller wrote before.
     */
    public static String byTagChar(java.lang.StringBuilder stringBuilder, int number, char suffix) {
        stringBuilder.append(number);
        stringBuilder.append(suffix);
        String result = stringBuilder.toString();
        return result;
    }

    /**
     * Mutates the caller's builder and returns nothing, so the caller reads the result from the
     * builder.
     */
    public static void byTagChar2(java.lang.StringBuilder stringBuilder, String s, char separator, String s2) {
        stringBuilder.append(s);
        stringBuilder.append(separator);
        stringBuilder.append(s2);
    }

    /**
     * Only codes 1 and 2 have names. Every other value, including 0, returns the string "null".
     */
    public static String mapEnumToString(int enum0) {

        if (enum0 == 1) {
            return "One";
        }
        if (enum0 == 2) {
            return "Two";
        }

        return "null";
    }

}
