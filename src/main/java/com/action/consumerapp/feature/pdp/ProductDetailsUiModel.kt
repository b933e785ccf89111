/*
 * Carries everything the product details screen shows and moves it through a Parcel by hand.
 * writeToParcel writes the fields in a fixed order, and the nested creator reads them back in
 * exactly that order, so any added, removed or reordered field must change both in step.
 * Specifications go out as a count followed by each item, and labels use their own parcel code
 * inline.
 */
package com.action.consumerapp.feature.pdp

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep
import app.product.model.ProductUiModel
import productdetails.ProductDetailsLabelsUiModel

@Keep
data class ProductDetailsUiModel(
    val product: ProductUiModel,
    val imageUrls: List<String>,
    val brandTitle: String?,
    val brandImageUrl: String?,
    val warnings: List<String>,
    val usps: List<String>,
    val longDescription: String?,
    val specifications: List<ProductSpecificationUiModel>,
    val productUrl: String?,
    val path: String?,
    val shareLink: String?,
    val labels: ProductDetailsLabelsUiModel
) : Parcelable {
    /**
     * Missing shopping list information counts as quantity 0, so this is false; a quantity of 2
     * makes it true.
     */
    val isInShoppingList get() = (product.shoppingListInformation?.shoppingListQuantity ?: 0) > 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(product, flags)
        out.writeStringList(imageUrls)
        out.writeString(brandTitle)
        out.writeString(brandImageUrl)
        out.writeStringList(warnings)
        out.writeStringList(usps)
        out.writeString(longDescription)
        // The count lets the reader know how many specifications follow, since each one is written
        // inline rather than as a list.
        out.writeInt(specifications.size)
        specifications.forEach { it.writeToParcel(out, flags) }
        out.writeString(productUrl)
        out.writeString(path)
        out.writeString(shareLink)
        labels.writeToParcel(out, flags)
    }

    class ProductDetailsUiModelCreator : Creator<ProductDetailsUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsUiModel {
            // The !! calls expect the same values that writeToParcel stored, which come from
            // non-null properties, so a Parcel written some other way would throw here.
            return ProductDetailsUiModel(
                product = parcel.readParcelable(ProductDetailsUiModel::class.java.classLoader)!!,
                imageUrls = parcel.createStringArrayList()!!,
                brandTitle = parcel.readString(),
                brandImageUrl = parcel.readString(),
                warnings = parcel.createStringArrayList()!!,
                usps = parcel.createStringArrayList()!!,
                longDescription = parcel.readString(),
                specifications = parcel.readInt().let { count ->
                    ArrayList<ProductSpecificationUiModel>(count).also { list ->
                        repeat(count) {
                            // Each item reads two strings, so a count of 3 consumes six strings
                            // before productUrl is read.
                            list.add(ProductSpecificationUiModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                productUrl = parcel.readString(),
                path = parcel.readString(),
                shareLink = parcel.readString(),
                labels = ProductDetailsLabelsUiModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductDetailsUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsUiModel> = ProductDetailsUiModelCreator()
    }
}
