/*
 * Wraps an android.util.ArrayMap in the a0.b1_2 base; create() supplies a fresh empty map.
 */
package app.support;

import android.util.ArrayMap;

public final class ArrayMapHolder extends a0.b1_2 {
    public static ArrayMapHolder create() {
        return new ArrayMapHolder(new ArrayMap<>());
    }

    public ArrayMapHolder(ArrayMap arrayMap) {
        super(arrayMap);
    }
}
