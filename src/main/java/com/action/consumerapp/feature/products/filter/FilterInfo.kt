/*
 * Carries the default filter list and an optional saved filter and sort state across a Parcel. The
 * writer puts the item count, then each item, then a 1 or 0 presence flag followed by the state
 * when it is present. The reader consumes the same values in the same order, so a change to either
 * side must be made to both.
 */
package com.action.consumerapp.feature.products.filter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.filter.FilterItem
import app.filter.FilterSortState

@Keep
data class FilterInfo(
    val defaultFilters: List<FilterItem>,
    val state: FilterSortState?
) : Parcelable {
    /**
     * Parcelable needs a static CREATOR. A companion object with that name is exposed as one.
     */
    companion object CREATOR : Parcelable.Creator<FilterInfo> {
        override fun createFromParcel(parcel: Parcel): FilterInfo {
            val defaultFiltersSize = parcel.readInt()
            val defaultFilters = MutableList<FilterItem>(defaultFiltersSize) {
                // Items are loaded with this class's class loader. A null item throws here.
                parcel.readParcelable(FilterInfo::class.java.classLoader)!!
            }
            // Zero means no state was written; any other value means the state follows.
            val state = if (parcel.readInt() == 0) null else FilterSortState.CREATOR.createFromParcel(parcel)
            return FilterInfo(defaultFilters, state)
        }

        override fun newArray(size: Int): Array<FilterInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(defaultFilters.size)
        defaultFilters.forEach { filter ->
            out.writeParcelable(filter, flags)
        }

        // For example, two filters and no state are written as 2, the two items, then 0.
        state?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }
}
