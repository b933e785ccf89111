/*
 * Sorts locale models by country name using compareValues, which puts nulls first.
 */
package app.locale

import java.util.Comparator

class FlagOrderComparator : Comparator<LocaleUiModel> {

    override fun compare(locale1: LocaleUiModel, locale2: LocaleUiModel): Int =
        compareValues(locale1.countryName, locale2.countryName)
}
