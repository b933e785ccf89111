/*
 * Holds one product price, already split into the strings the views show, and flattens it into a
 * Parcel and back. The alias getters, writeToParcel and the creator all read or fill the same nine
 * constructor fields, which are the only state.
 */
package app.product.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import java.math.BigDecimal

/**
 * The price of a product as the product views show it: the whole and decimal parts, the colour of
 * the price, the unit price and, for a discount, the original price and the percentage. The short
 * names (value, currency, integer, ...) are the ones the views and use cases read.
 *
 * Parcelable by hand like ProductUiModel: the field order of writeToParcel and createFromParcel
 * must stay identical.
 */
data class ProductPriceUiModel(
    val fullPrice: BigDecimal,
    val fullPriceWhole: String,
    val fullPriceDecimal: String?,
    val currencyCode: String?,
    @ColorRes val fullPriceColor: Int,
    val unitPriceString: String?,
    val originalPrice: BigDecimal?,
    val originalPriceString: String?,
    val discountPercentageString: String?,
) : Parcelable {
    /**
     * Each alias is a getter over a constructor field, so it always agrees with that field. Being
     * outside the primary constructor, it plays no part in equals, hashCode, copy or the parcel.
     */
    val value: BigDecimal get() = fullPrice
    val currency: String? get() = currencyCode
    val integer: String get() = fullPriceWhole
    val integerPart: String get() = fullPriceWhole
    val fractional: String? get() = fullPriceDecimal
    val decimals: String? get() = fullPriceDecimal
    @get:ColorRes val textColorRes: Int get() = fullPriceColor
    val pricePerUnit: String? get() = unitPriceString
    val originalPriceValue: BigDecimal? get() = originalPrice
    val discountPercentage: String? get() = discountPercentageString

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // toPlainString avoids exponent notation and keeps the scale. So 1.50 goes out as "1.50",
        // and BigDecimal(String) reads back a value with scale 2 that is equal under equals.
        out.writeString(fullPrice.toPlainString())
        out.writeString(fullPriceWhole)
        out.writeString(fullPriceDecimal)
        out.writeString(currencyCode)
        out.writeInt(fullPriceColor)
        out.writeString(unitPriceString)
        // A missing original price is written as a null string. On reading, ?.let skips the
        // BigDecimal constructor and gives null again.
        out.writeString(originalPrice?.toPlainString())
        out.writeString(originalPriceString)
        out.writeString(discountPercentageString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPriceUiModel> = ProductPriceUiModelCreator()
    }

    internal class ProductPriceUiModelCreator : Parcelable.Creator<ProductPriceUiModel> {
        /**
         * The first two reads use !!, so a parcel whose price or whole part is null fails here
         * with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = ProductPriceUiModel(
            BigDecimal(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()?.let(::BigDecimal),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductPriceUiModel>(size)
    }
}
