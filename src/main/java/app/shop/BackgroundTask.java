/*
 * Runs one of three jobs picked by an integer kind, with the payload cast to whatever that job
 * needs. Kind 0 fails a TaskCompletionSource with a "TIMEOUT" IOException. Kind 1 sweeps the
 * directories listed by a FileCache and marks stale ones. Any other kind runs the payload as a
 * Runnable after giving SerialExecutor.localQueue a fresh deque. The payload type must match the
 * kind, or the cast throws ClassCastException.
 */
package app.shop;

import android.util.Log;

import app.cache.FileCache;
import app.executor.SerialExecutor;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 have their own jobs, and every other value takes the
     * Runnable branch.
     */
    public final int kind;
    public final Object payload;

    public BackgroundTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // trySetException returns false if the source was already completed, so the
                // warning is logged only when this timeout decided the outcome.
                if (((TaskCompletionSource) this.payload).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                break;
            case 1: {
                FileCache cache = (FileCache) this.payload;
                ArrayList versions = cache.listDirectories();
                int versionCount = versions.size();
                for (int j = 0; j < versionCount; j++) {
                    File version = (File) versions.get(j);
                    // listFiles returns null for an entry that is not a readable directory, so
                    // such entries are skipped.
                    if (version.listFiles() != null) {
                        FileCache.cleanDirectory(version);
                        long lastAccess = FileCache.readVersion(version);
                        long brokenEntrySize = cache.versionSource.currentVersion();
                        // When the value read from the directory differs from the source's current
                        // value, an empty stale.tmp is created in the subdirectory named after the
                        // read value; for example, read 3 against current 4 gives
                        // version/3/stale.tmp.
                        if (brokenEntrySize != lastAccess) {
                            File staleFile = new File(new File(version, String.valueOf(lastAccess)), "stale.tmp");
                            try {
                                staleFile.createNewFile();
                            } catch (IOException e) {
                                FileCache.LOGGER.log(6, "Could not write staleness marker.", new Object[0]);
                            }
                        }
                        File[] staleFiles = version.listFiles();
                        for (File activeFile : staleFiles) {
                            FileCache.cleanDirectory(activeFile);
                        }
                    }
                }
                break;
            }
            default: {
                Runnable cmd = (Runnable) this.payload;
                // The deque is set before cmd.run, so the command starts with an empty queue
                // rather than whatever was held there before.
                SerialExecutor.localQueue.set(new ArrayDeque());
                cmd.run();
                break;
            }
        }
    }
}
