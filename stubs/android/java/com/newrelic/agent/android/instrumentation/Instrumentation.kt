// Stand-in for New Relic's android-agent instrumentation helpers (com.newrelic.agent:android-agent), which the
// registry does not serve. Only the helpers the app calls; each does the plain platform call it wraps and
// records no metric.
package com.newrelic.agent.android.instrumentation

import android.database.sqlite.SQLiteDatabase
import org.json.JSONArray
import java.net.URLConnection

object JSONArrayInstrumentation {
    @JvmStatic
    fun toString(array: JSONArray): String = array.toString()
}

object URLConnectionInstrumentation {
    /**
     * Returns it unwrapped; the agent wraps HTTP connections to record them.
     */
    @JvmStatic
    fun openConnection(connection: URLConnection): URLConnection = connection
}

object SQLiteInstrumentation {
    @JvmStatic
    fun execSQL(database: SQLiteDatabase, sql: String) {
        database.execSQL(sql)
    }
}
