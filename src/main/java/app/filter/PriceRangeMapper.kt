/*
 * Orders raw price facet strings and turns them into PriceRange filter options. mapPriceRanges
 * runs sortPriceRanges first and then toPriceRangeUi on each entry, so the "<" range comes first,
 * "-" ranges follow by ascending lower bound, and the ">" range comes last.
 */
package app.filter

import app.util.ResourceProvider
import com.action.consumerapp.R

class PriceRangeMapper(val resourceProvider: ResourceProvider) {
    /**
     * Only the first "<" entry and the first ">" entry are kept, and strings with none of "<", "-"
     * or ">" are dropped. Example: ["20-50", ">50", "<10", "10-20"] becomes ["<10", "10-20",
     * "20-50", ">50"].
     */
    fun sortPriceRanges(priceRanges: List<String>): ArrayList<String> {
        val sortedPriceRanges = ArrayList<String>()

        // Add the "less than" range at the start
        priceRanges.find { it.contains("<") }?.let { sortedPriceRanges.add(it) }

        // Sort the ranges between
        val rangesBetween = ArrayList(priceRanges.filter { it.contains("-") })
        // The comparator parses the text before the first "-" as an Int, so a non-integer lower
        // bound throws NumberFormatException.
        sortedPriceRanges.addAll(rangesBetween.sortedWith(PriceRangeComparator<String>()))

        // Add the "greater than" range at the end
        priceRanges.find { it.contains(">") }?.let { sortedPriceRanges.add(it) }
        return sortedPriceRanges
    }

    /**
     * The title's resource is chosen by which marker the value holds, while facetName keeps the
     * raw string and every option starts unselected. Example: "10-20" gives price_range_between
     * filled with "10" and "20".
     */
    fun toPriceRangeUi(value: String): FilterItem.FilterOption.PriceRange {
        return FilterItem.FilterOption.PriceRange(
            title =
                when {
                    value.contains("<") -> {
                        val price =
                            value
                                .split("<")
                                .last()
                        resourceProvider.getString(R.string.price_range_less_than, price)
                    }

                    value.contains(">") -> {
                        resourceProvider.getString(
                            R.string.price_range_greater_than,
                            value
                                .split(">")
                                .last(),
                        )
                    }

                    else -> {
                        val from =
                            value
                                .split("-")
                                .first()
                        val to =
                            value
                                .split("-")
                                .last()
                        resourceProvider.getString(R.string.price_range_between, from, to)
                    }
                },
            facetName = value,
            isSelected = false,
        )
    }

    fun mapPriceRanges(priceRanges: List<String>): ArrayList<FilterItem.FilterOption.PriceRange> {
        return sortPriceRanges(ArrayList(priceRanges))
            .map { toPriceRangeUi(it) }
            .toCollection(ArrayList())
    }
}
