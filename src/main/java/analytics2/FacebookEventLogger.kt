/*
 * Sends a named event with its Bundle of parameters.
 */
package analytics2

import android.os.Bundle

interface FacebookEventLogger {
    fun logEvent(bundle: Bundle, eventName: String)
}
