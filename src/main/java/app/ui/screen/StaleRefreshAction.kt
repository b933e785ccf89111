/*
 * Calls onStale only when a timestamp is set and at least one whole hour has passed since it.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.temporal.ChronoUnit

internal class StaleRefreshAction(val lastRefreshed: MutableState<Instant?>, val onStale: () -> Unit) : () -> Unit {
    override fun invoke() {
        val lastRefreshed = lastRefreshed.value
        val invokeOnStale = lastRefreshed?.let {
            // Whole hours are truncated: 59 minutes gives 0, so nothing fires.
            val elapsed = ChronoUnit.HOURS.between(lastRefreshed, Instant.now())
            elapsed > 0
        } ?: false
        if (invokeOnStale)
            onStale()
    }
}
