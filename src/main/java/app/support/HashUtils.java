/*
 * Hash and string helpers. The first two add an offset to a hash code and multiply, with int
 * overflow wrapping: "a" (hash 97) with 1 and 31 gives (97 + 1) * 31 = 3038. A null fragment
 * prints as "null".
 */
package app.support;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.List;

import xk.o1_2;

public final class HashUtils {
    public static int hashWithMultiplier(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static int hashListWithMultiplier(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static HashMap singletonMap(Class cls, o1_2 value) {
        HashMap map = new HashMap();
        map.put(cls, value);
        return map;
    }
}
