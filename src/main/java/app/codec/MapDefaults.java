/*
 * Holds the constant DEFAULT_SIZE, assigned zero in the static initializer.
 */
package app.codec;

import java.util.HashMap;

public final class MapDefaults {
    public static final int DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = 0;
        new HashMap<>();
    }
}
