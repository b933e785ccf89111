/*
 * Splits the day into four periods by start time and links each one to two greeting string
 * resources. Declaration order is the order that matters: ordinal and entries follow the start
 * times from 00:00 to 18:00, so reordering the constants changes every lookup that depends on that
 * order.
 */
package opening.hours

import androidx.annotation.StringRes
import com.action.consumerapp.R
import java.time.LocalTime

/**
 * The parts of the day, in ascending start order (OpeningHoursLookup relies on it), each with the
 * welcome greeting shown in it, plain and with the user's name.
 */
enum class OpeningPeriod(
    val startTime: LocalTime,
    @StringRes val greetingRes: Int,
    @StringRes val nameGreetingRes: Int,
) {
    /**
     * Starts at 00:00, the earliest time there is, so every time of day is at or after some
     * period's start.
     */
    NIGHT(LocalTime.MIDNIGHT, R.string.welcome_greeting_night, R.string.welcome_greeting_night_name),
    MORNING(LocalTime.of(6, 0), R.string.welcome_greeting_morning, R.string.welcome_greeting_morning_name),
    AFTERNOON(LocalTime.NOON, R.string.welcome_greeting_afternoon, R.string.welcome_greeting_afternoon_name),
    /**
     * The last start time; no period begins after 18:00.
     */
    EVENING(LocalTime.of(18, 0), R.string.welcome_greeting_evening, R.string.welcome_greeting_evening_name),
}
