/*
 * Static helpers that turn small integer codes into names, plus a three-part StringBuilder
 * concatenation.
 */
package app.support;

public final class EnumNames {
    /**
     * Returns the builder so more parts can be appended.
     */
    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Codes 1 to 3 map to scope names; any other code throws NullPointerException instead of
     * returning a value.
     */
    public static String scopeName(int i) {
        if (i == 1) {
            return "Singleton";
        }
        if (i == 2) {
            return "Factory";
        }
        if (i == 3) {
            return "Scoped";
        }
        throw null;
    }

    public static String afStateName(int i) {
        // Here and in the methods below, unknown codes give the text "null" instead of throwing,
        // unlike scopeName.
        return i == 1 ? "UNKNOWN" : i == 2 ? "INACTIVE" : i == 3 ? "SEARCHING" : i == 4 ? "FLASH_REQUIRED" : i == 5 ? "CONVERGED" : i == 6 ? "LOCKED" : "null";
    }

    public static String operationName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "ADDING";
            case 3:
                return "REMOVING";
            default:
                return "null";
        }
    }

    public static String reasonName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }
}
