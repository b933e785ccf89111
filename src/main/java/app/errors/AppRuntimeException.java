/*
 * Unchecked exception built from a message string alone, without cause.
 */
package app.errors;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String str) {
        super(str);
    }
}
