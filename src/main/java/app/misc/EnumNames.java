/*
 * Static helpers that map small integer codes to constant names and back, plus builder-appending
 * and composer-wiring utilities. The int-to-name switches number their codes from 1 and return the
 * literal string "null" for unknown codes, except `getNameOrThrow`, which throws.
 * `getIndexFromName` inverts `getName` for the four shopping-list names.
 */
package app.misc;

import l2.f$a_2$a;
import l2.f$a_2$b;
import l2.f$a_2$c;
import l2.f$a_2$e;

public final class EnumNames {

    /**
     * Adds `key` to the code that `t.e0_2.c` derives from `value`, then scales by `factor`. If
     * that code is 3, key is 2 and factor is 31, the result is (3 + 2) * 31 = 155. Large inputs
     * overflow and wrap silently.
     */
    public static int resolveEnumIndex(int value, int key, int factor)
    {
        int element0 = t.e0_2.c(value);
        int result = key + element0;
        result *= factor;

        return result;
    }

    /**
     * Calls `t()` on the first composer, runs `yr.k_2.r` on each composer, value and setter triple
     * in argument order, then calls `h()` on the first composer. `composer13` is only wrapped and
     * returned, never called.
     */
    public static f1.r2_2 obfuscatedCreateSnapshotSafeWrapper(
    f1.h_2 composer,
    f1.h_2 composer1,
    j2.a0_2 value2,
    f$a_2$c setter3,
    f1.h_2 composer4,
    f3.b_2 value5,
    f$a_2$a setter6,
    f1.h_2 composer7,
    f3.j value8,
    f$a_2$b setter9,
    f1.h_2 composer10,
    androidx.compose.ui.platform.r2_2 value11,
    f$a_2$e setter12,
    f1.h_2 composer13
    ) {

        composer.t();

    yr.k_2.r(composer1, value2, setter3);
    yr.k_2.r(composer4, value5, setter6);
    yr.k_2.r(composer7, value8, setter9);
    yr.k_2.r(composer10, value11, setter12);
    composer.h();
    f1.r2_2 wrapper = new f1.r2_2<>(composer13);

        return wrapper;
    }

    /**
     * Appends to the caller's builder and returns its whole contents, not just the appended part.
     * A builder holding "w=" with 1.5f and 'x' returns "w=1.5x" and keeps that text.
     */
    public static String formatWithSpec(StringBuilder stringBuilder, float variable, char format) {

        String result;
        // The float is appended in `Float.toString` form, so 1.0f appends "1.0".
        stringBuilder.append(variable);
        stringBuilder.append(format);

        result = stringBuilder.toString();

        return result;
    }

    public static String formatWithSpec2(StringBuilder stringBuilder, Object name, char format) {

        String result;
        // A null name appends the text "null" instead of throwing.
        stringBuilder.append(name);
        stringBuilder.append(format);

        result = stringBuilder.toString();

        return result;
    }

    public static int[] _values() {

        // The count 12 is passed straight to `t.e0_2.d`, and its array is returned as is.
        int[] element0 = t.e0_2.d(12);

        return element0;
    }


    /**
     * Codes 1 through 12 map in calendar order, so 3 gives "MARCH".
     */
    public static String monthNameToString(int name) {

            String element0;
            switch (name) {
                case 1:
                    element0 = "JANUARY";
                    break;
                case 2:
                    element0 = "FEBRUARY";
                    break;
                case 3:
                    element0 = "MARCH";
                    break;
                case 4:
                    element0 = "APRIL";
                    break;
                case 5:
                    element0 = "MAY";
                    break;
                case 6:
                    element0 = "JUNE";
                    break;
                case 7:
                    element0 = "JULY";
                    break;
                case 8:
                    element0 = "AUGUST";
                    break;
                case 9:
                    element0 = "SEPTEMBER";
                    break;
                case 10:
                    element0 = "OCTOBER";
                    break;
                case 11:
                    element0 = "NOVEMBER";
                    break;
                case 12:
                    element0 = "DECEMBER";
                    break;
                default:
                    // Any other code, including 0 and 13, returns the four-letter string "null",
                    // which a null-reference check will not catch.
                    element0 = "null";
            }

            return element0;
    }

    /**
     * Token codes run from 1 to 12, so 7 gives "NUMBER" and 11 gives "END_DOCUMENT".
     */
    public static String getJsonTokenName(int token) {

            String name;

            switch (token) {

                case 1: name = "BEGIN_ARRAY";
                    break;
                case 2: name = "END_ARRAY";
                    break;
                case 3: name = "BEGIN_OBJECT";
                    break;
                case 4: name = "END_OBJECT";
                    break;
                case 5: name = "NAME";
                    break;
                case 6: name = "STRING";
                    break;
                case 7: name = "NUMBER";
                    break;
                case 8: name = "LONG";
                    break;
                case 9: name = "BOOLEAN";
                    break;
                case 10: name = "NULL";
                    break;
                case 11: name = "END_DOCUMENT";
                    break;
                case 12: name = "ANY";
                    break;
                default:
                    // Unknown tokens yield the string "null", not a null reference.
                    name = "null";
            }

            return name;
    }

    /**
     * Uses the same code-to-name table as `getName`, but rejects unknown codes instead of
     * returning a placeholder.
     */
    public static String getNameOrThrow(int value) {

            String name;
            switch (value) {
                case 1:
                    name = "IN_SHOPPING_LIST";
                    break;
                case 2:
                    name = "NOT_IN_SHOPPING_LIST";
                    break;
                case 3:
                    name = "ANIMATING_ADD";
                    break;
                case 4:
                    name = "ANIMATING_REMOVE";
                    break;
                default:
                    // Throwing null raises a `NullPointerException` with no message for any code
                    // outside 1 to 4.
                    throw null;
            }

            return name;
        }

        /**
         * Tolerant twin of `getNameOrThrow`: 0 or 5 return the string "null".
         */
        public static String getName(int value) {

            String name;
            switch (value) {
                case 1:
                    name = "IN_SHOPPING_LIST";
                    break;
                case 2:
                    name = "NOT_IN_SHOPPING_LIST";
                    break;
                case 3:
                    name = "ANIMATING_ADD";
                    break;
                case 4:
                    name = "ANIMATING_REMOVE";
                    break;
                default:
                    name = "null";
            }

            return name;
        }

    /**
     * Inverse of `getName` for the four real names, so "ANIMATING_ADD" gives 3. The placeholder
     * "null" has no inverse and is rejected.
     */
    public static int getIndexFromName(String name) {

        // A null argument gets an explicit message instead of failing inside `equals`.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }

        if (name.equals("IN_SHOPPING_LIST")) {
            return 1;
        }
        if (name.equals("NOT_IN_SHOPPING_LIST")) {
            return 2;
        }
        if (name.equals("ANIMATING_ADD")) {
            return 3;
        }
        // Matching is exact and case-sensitive, so "animating_add" throws.
        if (!name.equals("ANIMATING_REMOVE")) {
            // The message appends the rejected name to a qualified constant path.
            throw new IllegalArgumentException("No enum constant com.example.store.ui.plp.item.ShoppingListAnimationState.".concat(name));
        }
        return 4;
    }


}
