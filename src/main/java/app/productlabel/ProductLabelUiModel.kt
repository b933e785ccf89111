/*
 * Holds a label's text and two color resource IDs and implements Parcelable by hand, so the model
 * can be put in a Bundle or Intent.
 */
package app.productlabel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes

data class ProductLabelUiModel(
    val text: String,
    @ColorRes val textColorResId: Int,
    @ColorRes val backgroundColorResId: Int,
) : Parcelable {

    /**
     * The write order (text, text color, background color) must match the read order in
     * createFromParcel, or the fields are restored wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(textColorResId)
        parcel.writeInt(backgroundColorResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductLabelUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductLabelUiModel {
            // The non-null assertion holds because writeToParcel always writes the non-null text
            // first.
            return ProductLabelUiModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductLabelUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
