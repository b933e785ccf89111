/*
 * Static forwards, callable from Java, to Kotlin's null checks and to equality that allows null.
 */
package yr;

/** R8 name of kotlin.jvm.internal.Intrinsics, as the re-sourced Java lambdas call it: f, e, a. */
public final class l_2 {
    /**
     * Has only static members and no instances.
     */
    private l_2() {
    }

    /**
     * Fails with a message that names paramName when value is null.
     */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Does the same for the result of an expression.
     */
    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Treats two nulls as equal.
     */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
