/*
 * Carries a product's display data and parcels it by hand. writeToParcel and createFromParcel must
 * handle the fields in the same order. Strings go straight in and booleans become ints 1 or 0.
 * Each nullable nested model is preceded by an int flag: 0 for null, or 1 followed by that model's
 * own fields. Adding or reordering a property means changing both methods in step.
 */
package app.product.model

import android.os.Parcel
import android.os.Parcelable
import app.productlabel.ProductLabelUiModel

data class ProductUiModel(
    val id: String,
    val code: String,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val productUrl: String?,
    val path: String?,
    val price: ProductPriceUiModel?,
    val isDeal: Boolean,
    val isNextWeekdeal: Boolean,
    val isNew: Boolean,
    val shouldShowWarning: Boolean,
    val category: String?,
    val subCategory: String?,
    val label: ProductLabelUiModel?,
    val shoppingListInformation: ShoppingListInformationUiModel?,
) : Parcelable {
    /**
     * Zero, since no flagged special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(imageUrl)
        out.writeString(productUrl)
        out.writeString(path)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested model writes itself inline with no class name, so reading must use its
            // CREATOR directly.
            price.writeToParcel(out, flags)
        }
        out.writeInt(if (isDeal) 1 else 0)
        out.writeInt(if (isNextWeekdeal) 1 else 0)
        out.writeInt(if (isNew) 1 else 0)
        out.writeInt(if (shouldShowWarning) 1 else 0)
        out.writeString(category)
        out.writeString(subCategory)
        if (label == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            label.writeToParcel(out, flags)
        }
        if (shoppingListInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            shoppingListInformation.writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUiModel> = ProductUiModelCreator()
    }

    @Suppress("DEPRECATION")
    internal class ProductUiModelCreator : Parcelable.Creator<ProductUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductUiModel {
            // id and code are read with a non-null assertion; writeToParcel writes them from
            // non-null properties, so a parcel written by this class never holds null there.
            return ProductUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) {
                    null
                } else {
                    ProductPriceUiModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) {
                    null
                } else {
                    ProductLabelUiModel.CREATOR.createFromParcel(parcel)
                },
                if(parcel.readInt() != 0) {
                    ShoppingListInformationUiModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<ProductUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
