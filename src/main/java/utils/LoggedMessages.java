/*
 * Holds the process-wide set of message texts already logged, which WarningLogger checks before
 * logging.
 */
package utils;

import java.util.HashSet;

public final class LoggedMessages {
    public static final HashSet<String> messages = new HashSet();
}
