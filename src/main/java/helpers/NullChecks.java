/*
 * Static wrappers that let Java code run Kotlin's null checks on parameters and expressions.
 */
package helpers;

/** Invented name of kotlin.jvm.internal.Intrinsics' null checks, as the re-sourced Java lambdas call them. */
public final class NullChecks {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
