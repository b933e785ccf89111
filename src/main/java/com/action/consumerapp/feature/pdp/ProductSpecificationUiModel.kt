/*
 * A title and value pair sent through a Parcel as two strings in a fixed order, with the creator
 * reading them back in that same order. ProductDetailsUiModel writes and reads these items inline,
 * so the two strings must stay the only data.
 */
package com.action.consumerapp.feature.pdp

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep

@Keep
data class ProductSpecificationUiModel(
    val title: String,
    val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(value)
    }

    class ProductSpecificationUiModelCreator : Creator<ProductSpecificationUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductSpecificationUiModel {
            return ProductSpecificationUiModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductSpecificationUiModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSpecificationUiModel> = ProductSpecificationUiModelCreator()
    }
}
