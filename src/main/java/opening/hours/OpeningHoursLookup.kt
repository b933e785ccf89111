/*
 * Returns the last OpeningPeriod, in enum declaration order, whose startTime is equal to or before
 * the given time.
 */
package opening.hours

import opening.hours.OpeningPeriod
import java.time.LocalTime

object OpeningHoursLookup {
    fun findByTime(time: LocalTime): OpeningPeriod {
        val openingPeriods = enumValues<OpeningPeriod>()
        val selectedOpeningPeriod = openingPeriods.indices.findLast { index ->
            val lowerOpeningPeriod = openingPeriods[index]
            lowerOpeningPeriod.startTime == time || lowerOpeningPeriod.startTime.isBefore(time)
        }?.let { selectedOpeningPeriodIndex ->
            openingPeriods[selectedOpeningPeriodIndex]
        }
        // Throws NullPointerException when the time is earlier than every period's startTime.
        return selectedOpeningPeriod!!
    }
}
