/*
 * Scans the ActivityManager's processes in error state for a not-responding entry with this app's
 * uid. For each match it captures the main thread's current stack as a JSON array string. It
 * passes that string, with the entry's short message, to b_2(...).c(), unless the stack equals
 * lastReportedStack or f.c rejects the thread. lastReportedStack is the only state kept between
 * calls. Any Throwable is handed to yi.a_2.a instead of propagating.
 */
package app.anr

import android.app.ActivityManager
import android.app.ActivityManager.ProcessErrorStateInfo
import android.os.Looper
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import org.json.JSONArray
import vi.b_2
import vi.f
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Reports this app's own not-responding process state, once per distinct main-thread stack.
 */
object AnrDetector {
    /**
     * Read once at class load; entries whose uid differs belong to other apps and are skipped.
     */
    @JvmField
    val appUid = android.os.Process.myUid()

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var lastReportedStack = ""

    @JvmField
    val detectorTask = t.i_2(2)

    @JvmStatic
    fun reportAnr(manager: ActivityManager) {
        if (yi.a_2.b(AnrDetector::class.java)) return

        try {
            // A null list means no process is in an error state, so nothing is reported.
            val processes = manager.processesInErrorState ?: return
            for (anr in processes) {
                if (anr.condition != ProcessErrorStateInfo.NOT_RESPONDING) continue

                if (anr.uid != appUid) continue

                // The stack is taken from the main looper's thread at the moment of the check, not
                // from the error entry.
                val thread = Looper.getMainLooper().thread
                val array = JSONArray()
                thread.stackTrace.forEach { array.put(it.toString()) }
                val stackStr = JSONArrayInstrumentation.toString(array)

                // Don't report duplicate ANRs
                if (stackStr == lastReportedStack || !f.c(thread)) continue

                // Updated only after both checks pass, so a stack rejected by f.c can still be
                // reported on a later call.
                lastReportedStack = stackStr
                b_2(anr.shortMsg, stackStr).c()
            }
        } catch (e: Throwable) {
            yi.a_2.a(AnrDetector::class.java, e)
        }
    }
}
