/*
 * Holds a product's shopping list quantity, editing flag and animation state, with the state kept
 * as an int. Both toString and parceling go through ShoppingListAnimationState helpers to turn
 * that int into a name. Reading maps the stored name back into the int.
 */
package app.product.model

import android.os.Parcel
import android.os.Parcelable
import app.product.model.ShoppingListAnimationState as EnumNames

data class ShoppingListInformationUiModel(
    val shoppingListQuantity: Int,
    val isEditingQuantity: Boolean,
    val shoppingListAnimationState: Int,
): Parcelable {

    override fun toString(): String {
        // Shows the animation state by its helper-provided name instead of the raw int.
        return "ShoppingListInformationUiModel(shoppingListQuantity=$shoppingListQuantity, isEditingQuantity=$isEditingQuantity, shoppingListAnimationState=${EnumNames.animationStateName(shoppingListAnimationState)})"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(shoppingListQuantity)
        out.writeInt(if(isEditingQuantity) 1 else 0)
        // The animation state is stored by its name
        out.writeString(EnumNames.animationStateNameOrThrow(shoppingListAnimationState))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListInformationUiModel> = ShoppingListInformationUiModelCreator()
    }

    @Suppress("DEPRECATION")
    internal class ShoppingListInformationUiModelCreator : Parcelable.Creator<ShoppingListInformationUiModel> {
        /**
         * Reads in write order: quantity int, then the editing flag as 1 or 0, then the state
         * name.
         */
        override fun createFromParcel(parcel: Parcel) = ShoppingListInformationUiModel(
            shoppingListQuantity = parcel.readInt(),
            isEditingQuantity = parcel.readInt() != 0,
            shoppingListAnimationState = EnumNames.animationStateFromName(parcel.readString()),
        )

        override fun newArray(size: Int) = arrayOfNulls<ShoppingListInformationUiModel>(size)
    }
}
