package app.util

import androidx.annotation.StringRes
import app.deeplink2.LocalePreferences
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/**
 * Formats dates for display in the language of the selected market (LocalePreferences).
 * [Format] patterns are fixed and also parse user input (Format.DAY_MONTH_YEAR.formatter);
 * [Style] gives the parts that are put together with string resources (day, month name, …).
 */
class DateFormatter(
    private val localePreferences: LocalePreferences,
    private val resourceProvider: ResourceProvider,
) {

    enum class Format(pattern: String) {
        DAY_MONTH_YEAR("dd-MM-yyyy"),
        DAY_MONTH("d MMMM"),
        WEEKDAY_DAY_MONTH_YEAR("EEEE d MMMM yyyy"),
        WEEKDAY_DAY_MONTH_TIME("EEEE d MMMM HH:mm");

        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
    }

    enum class Style(val pattern: String) {
        DAY("d"),
        FULL_MONTH("MMMM"),
        DAY_MONTH_YEAR("d MMMM yyyy"),
        WEEKDAY_DAY_MONTH("EEEE d MMMM"),
    }

    fun format(date: TemporalAccessor, format: Format): String =
        format.formatter.withLocale(localePreferences.getLocale()).format(date)

    fun format(date: TemporalAccessor, style: Style): String =
        DateTimeFormatter.ofPattern(style.pattern, localePreferences.getLocale()).format(date)

    /** The date as Format.DAY_MONTH_YEAR, put into the string resource [label]. */
    fun format(date: TemporalAccessor, @StringRes label: Int): String = formatWithLabel(date, label)

    fun formatWithLabel(date: TemporalAccessor, @StringRes label: Int): String =
        resourceProvider.getFormattedString(label, format(date, Format.DAY_MONTH_YEAR))

    companion object {
        /** Format.DAY_MONTH_YEAR, as the callers that parse typed dates name it. */
        val DAY_MONTH_YEAR: Format = Format.DAY_MONTH_YEAR
    }
}
