/*
 * Loading the class builds a WorkManager log tag without keeping it.
 */
package app.workprogress;

import androidx.work.Logger;

public final class WorkProgressRegistrar {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
