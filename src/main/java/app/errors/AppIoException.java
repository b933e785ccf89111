/*
 * Checked I/O exception built from a message string alone, without cause.
 */
package app.errors;

import java.io.IOException;

public final class AppIoException extends IOException {
    public AppIoException(String str) {
        super(str);
    }
}
