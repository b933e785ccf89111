/*
 * Carries a bottom sheet's close style, title resource and text, and writes itself to a Parcel by
 * hand. CREATOR must read the fields in the same order that writeToParcel writes them.
 */
package com.action.consumerapp.view.htmlbottomsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.syretra.LineStyle

@Keep
data class HtmlBottomSheetUiModel(
    val closeButtonType: LineStyle,
    @StringRes val titleRes: Int,
    val htmlText: String
) : Parcelable {
    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(closeButtonType.name)
        parcel.writeInt(titleRes)
        parcel.writeString(htmlText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlBottomSheetUiModel> =
            object : Parcelable.Creator<HtmlBottomSheetUiModel> {
                override fun createFromParcel(parcel: Parcel): HtmlBottomSheetUiModel {

                    // valueOf throws if the name matches no LineStyle constant, and the !! reads
                    // throw if a string comes back null.
                    return HtmlBottomSheetUiModel(
                        LineStyle.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<HtmlBottomSheetUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
