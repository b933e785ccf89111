/*
 * Builds a from-to label for a date range from injected date formatting and string resources.
 * format renders each date as its day plus its full month name, and drops the start month when
 * both dates fall in the same month. It then joins the two parts through the date_from_to string
 * resource.
 */
package app.mapper

import app.util.DateFormatter
import app.util.ResourceProvider
import com.action.consumerapp.R
import java.time.LocalDate

class DateRangeFormatter(
  private val dateFormatter: DateFormatter,
  private val resourceProvider: ResourceProvider
) {

  fun format(
    startDate: LocalDate,
    endDate: LocalDate
  ): String {
    // Format the day only
    val startDay = dateFormatter.format(startDate, DateFormatter.Style.DAY)
    val startFullMonth = dateFormatter.format(startDate, DateFormatter.Style.FULL_MONTH)

    val endDay = dateFormatter.format(endDate, DateFormatter.Style.DAY)
    val endFullMonth = dateFormatter.format(endDate, DateFormatter.Style.FULL_MONTH)

    // If the months are the same, just use the end month
    val startDate = if (startDate.month != endDate.month) {
      resourceProvider.getString(R.string.date_day_month, startDay, startFullMonth)
    } else {
      // For example, 3 March to 9 March passes only the start day here, while 28 February to 6
      // March takes the branch above.
      startDay
    }

    val endDate = resourceProvider.getString(R.string.date_day_month, endDay, endFullMonth)

    return resourceProvider.getString(R.string.date_from_to, startDate, endDate)
  }
}
