/*
 * String helpers: one appends an int and a suffix to a caller's builder, the other maps codes 1 to
 * 5 to state names.
 */
package app.support;

public final class AeStateUtils {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String aeStateName(int i) {
        // Codes outside 1 to 5 give the text "null", not a null reference.
        return i == 1 ? "UNKNOWN" : i == 2 ? "INACTIVE" : i == 3 ? "METERING" : i == 4 ? "CONVERGED" : i == 5 ? "LOCKED" : "null";
    }
}
