/*
 * Parcels the details screen's three optional labels in a fixed order, each one behind a presence
 * marker.
 */
package productdetails

import android.os.Parcel
import android.os.Parcelable
import app.productlabel.ProductLabelUiModel

/**
 * The labels of the product details screen; each is null when it does not apply.
 */
data class ProductDetailsLabelsUiModel(
    val newLabel: ProductLabelUiModel?,
    val dealLabel: ProductLabelUiModel?,
    val dealPeriodLabel: ProductLabelUiModel?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each label is preceded by 1 when present and 0 when null, as createFromParcel reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order (newLabel, dealLabel, dealPeriodLabel) must match the argument order in
        // createFromParcel. With only dealLabel set, the parcel holds 0, then 1 and that label's
        // fields, then 0.
        for (label in listOf(newLabel, dealLabel, dealPeriodLabel)) {
            if (label == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                label.writeToParcel(out, flags)
            }
        }
    }

    /**
     * The companion is named CREATOR, so Android finds it as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetailsLabelsUiModel> {
        /**
         * Any nonzero marker means a label's fields come next.
         */
        private fun Parcel.readLabel() = if (readInt() == 0) null else ProductLabelUiModel.CREATOR.createFromParcel(this)

        /**
         * Kotlin evaluates the arguments left to right, so the three reads fill the properties in
         * the order they were written.
         */
        override fun createFromParcel(parcel: Parcel) =
            ProductDetailsLabelsUiModel(parcel.readLabel(), parcel.readLabel(), parcel.readLabel())

        override fun newArray(size: Int): Array<ProductDetailsLabelsUiModel?> = arrayOfNulls(size)
    }
}
