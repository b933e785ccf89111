/*
 * Holds filter and sort selections, made of option lists, two optional tags, a product count and
 * an enabled flag, and writes them to and reads them from an Android Parcel by hand. writeToParcel
 * and StateCreator must stay in step: each list goes out as a count followed by its items, and
 * each tag as a 0 or 1 marker followed by its body.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import app.filter.FilterItem.FilterOption
import kotlinx.parcelize.parcelableCreator

data class FilterSortState(
    val defaultFilters: List<FilterItem>,
    val sortOptions: List<FilterOption.SortableOption>,
    val categories: List<FilterOption.Category>,
    val subCategories: List<FilterOption.SubCategory>,
    val priceRanges: List<FilterOption.PriceRange>,
    val dealFilter: FilterItem.Tag.DealTag?,
    val newFilter: FilterItem.Tag.NewTag?,
    val numberOfProducts: Int,
    val isEnabled: Boolean
) : Parcelable {
    /**
     * Joins all options into one ArrayList in a fixed order: defaults, sort options, categories,
     * subcategories, price ranges, then the new tag before the deal tag; filterNotNull drops an
     * absent tag.
     */
    fun filterItems() = defaultFilters
        .plus(sortOptions)
        .plus(categories)
        .plus(subCategories)
        .plus(priceRanges)
        .plus(newFilter)
        .plus(dealFilter)
        .filterNotNull()
        .toCollection(ArrayList())

    /**
     * Prefers a selected Category among the default filters and only then falls back to the first
     * selected entry of categories; returns null if neither list has one.
     */
    fun getDefaultFilter() = defaultFilters.firstOrNull { it is FilterOption.Category && it.isSelected }
        ?: categories.firstOrNull { it.isSelected }

    fun getSelectedSortOption() = sortOptions.firstOrNull { it.isSelected }

    /**
     * When no sort option is selected, the first check sees null, which is not Relevance, so the
     * state counts as filtered.
     */
    fun isFilterApplied() = getSelectedSortOption() !is FilterOption.SortableOption.Relevance ||
            categories.any { it.isSelected } ||
            subCategories.any { it.isSelected } ||
            priceRanges.any { it.isSelected } ||
            newFilter?.isSelected == true ||
            dealFilter?.isSelected == true

    override fun toString() =
        "FilterAndSortStateUiModel(defaultFilters=$defaultFilters, sortOptions=$sortOptions, " +
                "categories=$categories, subCategories=$subCategories, priceRanges=$priceRanges, " +
                "dealFilter=$dealFilter, newFilter=$newFilter, numberOfProducts=$numberOfProducts, " +
                "isEnabled=$isEnabled)"

    override fun describeContents() = 0

    /**
     * defaultFilters and sortOptions use writeParcelable, which records each item's class so mixed
     * subtypes survive; the other lists call writeToParcel directly with no type record, so the
     * reader must know the exact type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(defaultFilters.size)
        defaultFilters.forEach { out.writeParcelable(it, flags) }

        out.writeInt(sortOptions.size)
        sortOptions.forEach { out.writeParcelable(it, flags) }

        out.writeInt(categories.size)
        categories.forEach { it.writeToParcel(out, flags) }

        out.writeInt(subCategories.size)
        subCategories.forEach { it.writeToParcel(out, flags) }

        out.writeInt(priceRanges.size)
        priceRanges.forEach { it.writeToParcel(out, flags) }

        // The 0 or 1 marker tells the reader whether a tag body follows.
        if (dealFilter == null) out.writeInt(0)
        else {
            out.writeInt(1)
            dealFilter.writeToParcel(out, flags)
        }

        if (newFilter == null) out.writeInt(0)
        else {
            out.writeInt(1)
            newFilter.writeToParcel(out, flags)
        }

        out.writeInt(numberOfProducts)
        with(out) {
            writeInt(if (isEnabled) 1 else 0)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a change on one side that is not
     * mirrored here makes later reads pick up the wrong values.
     */
    class StateCreator : Parcelable.Creator<FilterSortState> {
        override fun createFromParcel(parcel: Parcel): FilterSortState {
            val defaultFiltersSize = parcel.readInt()
            val defaultFilters = ArrayList<FilterItem>(defaultFiltersSize)
            for (i in 0 until defaultFiltersSize) {
                // The !! throws if a null comes back, because the list holds non-null items.
                defaultFilters.add(parcel.readParcelable(FilterSortState::class.java.classLoader)!!)
            }

            val relevanceSize = parcel.readInt()
            val relevance = ArrayList<FilterOption.SortableOption>(relevanceSize)
            for (i in 0 until relevanceSize) {
                relevance.add(parcel.readParcelable(FilterSortState::class.java.classLoader)!!)
            }

            val categoriesSize = parcel.readInt()
            val categories = ArrayList<FilterOption.Category>(categoriesSize)
            for (i in 0 until categoriesSize) {
                // These items carry no class record, so they are rebuilt with the Parcelize
                // creator for the fixed type.
                categories.add(parcelableCreator<FilterOption.Category>().createFromParcel(parcel))
            }

            val subCategoriesSize = parcel.readInt()
            val subCategories = ArrayList<FilterOption.SubCategory>(subCategoriesSize)
            for (i in 0 until subCategoriesSize) {
                subCategories.add(parcelableCreator<FilterOption.SubCategory>().createFromParcel(parcel))
            }

            val priceRangeSize = parcel.readInt()
            val priceRanges = ArrayList<FilterOption.PriceRange>(priceRangeSize)
            for (i in 0 until priceRangeSize) {
                priceRanges.add(parcelableCreator<FilterOption.PriceRange>().createFromParcel(parcel))
            }
            val dealFilter = if (parcel.readInt() == 0) null else parcelableCreator<FilterItem.Tag.DealTag>().createFromParcel(parcel)
            val newFilter = if (parcel.readInt() == 0) null else parcelableCreator<FilterItem.Tag.NewTag>().createFromParcel(parcel)

            // Named arguments are evaluated in the order written, so numberOfProducts is read
            // before isEnabled, as written.
            return FilterSortState(
                defaultFilters = defaultFilters,
                sortOptions = relevance,
                categories = categories,
                subCategories = subCategories,
                priceRanges = priceRanges,
                dealFilter = dealFilter,
                newFilter = newFilter,
                numberOfProducts = parcel.readInt(),
                isEnabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterSortState?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name to rebuild
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FilterSortState> = StateCreator()
    }
}
