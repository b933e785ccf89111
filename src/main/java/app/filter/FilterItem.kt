/*
 * Defines the parcelable filter and sort entries, each with a title and a selected flag, split
 * into options and tags. Sort options, categories, subcategories and price ranges are FilterOption
 * subtypes, while new and deal markers are Tag subtypes. Because the hierarchy is sealed, when
 * expressions can cover every kind without an else branch.
 */
package app.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FilterItem : Parcelable {
    abstract val title: String
    abstract val isSelected: Boolean

    // Name of the facet this item filters on; most items use their title.
    open val facetName: String
        get() = title

    sealed class FilterOption : FilterItem() {
        /**
         * Relevance and Price are the only SortableOption subtypes, and Price also carries the
         * SortingOrder to apply.
         */
        sealed class SortableOption : FilterOption() {

            @Parcelize
            data class Relevance(
                override val title: String,
                override val isSelected: Boolean
            ) : SortableOption(), Parcelable

            @Parcelize
            data class Price(
                override val title: String,
                override val isSelected: Boolean,
                val sortingOrder: SortingOrder
            ) : SortableOption(), Parcelable
        }

        @Parcelize
        data class Category(
            override val title: String,
            override val isSelected: Boolean
        ) : FilterOption(), Parcelable

        @Parcelize
        data class SubCategory(
            override val title: String,
            override val isSelected: Boolean
        ) : FilterOption(), Parcelable

        /**
         * PriceRange is the only subtype that takes facetName separately from its title, so its
         * facet value can differ from the text shown.
         */
        @Parcelize
        data class PriceRange(
            override val title: String,
            override val facetName: String,
            override val isSelected: Boolean
        ) : FilterOption(), Parcelable {
            /** The price range value of the facet, e.g. "10-20". */
            val range: String get() = facetName
        }
    }

    sealed class Tag : FilterItem() {

        @Parcelize
        data class NewTag(
            override val title: String,
            override val isSelected: Boolean
        ) : Tag(), Parcelable

        @Parcelize
        data class DealTag(
            override val title: String,
            override val isSelected: Boolean
        ) : Tag(), Parcelable
    }
}
