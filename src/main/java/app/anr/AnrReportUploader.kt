/*
 * Lists files in the folder from f.b() through the e_2 filter, wraps each in b_2 and keeps those
 * whose b() is true. It sorts them with SortComparator(1) and passes the first five to f.e under
 * "anr_reports". wi.b_2 receives the full sorted list, not only those five.
 */
package app.anr

import app.support.SortComparator
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import ti.e0_2
import vi.b_2
import vi.e_2
import vi.f

/**
 * Sends at most five pending ANR reports in one batch.
 */
object AnrReportUploader {
    @JvmField
    val sending = AtomicBoolean(false)

    @JvmStatic
    fun sendPendingReports() {
        if (yi.a_2.b(AnrReportUploader::class.java)) return

        try {
            if (e0_2.x()) return
            val folder = f.b()

            // A null folder gives an empty array, so f.e is still called, with an empty body.
            val files = folder?.listFiles(e_2()) ?: emptyArray()
            val reports = files
                .map { b_2(it) }
                .filter { it.b() }
                .sortedWith(SortComparator(1))

            val body = JSONArray()
            for (i in 0 until min(reports.size, 5)) {
                body.put(reports[i])
            }
            f.e("anr_reports", body, wi.b_2(reports))
        } catch (t: Throwable) {
            yi.a_2.a(AnrReportUploader::class.java, t)
        }
    }
}
