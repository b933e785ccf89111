/*
 * Logs warnings under the LOTTIE tag through android.util.Log, at most once for each distinct text
 * in the process, by recording every logged text in LoggedMessages' shared set.
 */
package utils;

import android.util.Log;

import java.util.HashSet;

public final class WarningLogger {
    public static LoggedMessages cache = new LoggedMessages();

    public static void init() {
        cache.getClass();
    }

    public static void warn(String str) {
        LoggedMessages loggedMessages = cache;
        loggedMessages.getClass();
        HashSet messages = LoggedMessages.messages;
        if (messages.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, null);
        // The text is recorded only after it has been logged.
        messages.add(str);
    }

    public static void warn(String str, Throwable th) {
        LoggedMessages loggedMessages = cache;
        loggedMessages.getClass();
        HashSet messages = LoggedMessages.messages;
        // A repeated text is dropped even when it comes with a different Throwable.
        if (messages.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, th);
        messages.add(str);
    }
}
