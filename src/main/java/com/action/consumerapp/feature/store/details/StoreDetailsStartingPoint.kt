/*
 * Records how the store details flow was reached, and writes itself to a Parcel by hand.
 * writeToParcel and createFromParcel must keep the same order: search term, the two enum names,
 * then a 0/1 flag and the optional component name. Enums travel as their names and are read back
 * with valueOf, so a renamed constant makes reading fail.
 */
package com.action.consumerapp.feature.store.details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.action.consumerapp.tracking.Component

@Keep
data class StoreDetailsStartingPoint(
    val searchTerm : String?,
    val openedFromScreen : StoreDetailsStartingScreen,
    /**
     * The flow can start from different screens; this is the screen where the user started it.
     */
    val flowStartedScreen : StoreDetailsStartingScreen,
    val component : Component?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchTerm)
        out.writeString(openedFromScreen.name)
        out.writeString(flowStartedScreen.name)
        // The flag lets the reader detect a null component, since a null component writes only 0
        // and any other writes 1 and then its name.
        if(component != null) {
            out.writeInt(1)
            out.writeString(component.name)
        } else {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<StoreDetailsStartingPoint> {
        override fun createFromParcel(parcel: Parcel): StoreDetailsStartingPoint {
            return StoreDetailsStartingPoint(
                searchTerm = parcel.readString(),
                openedFromScreen = StoreDetailsStartingScreen.valueOf(parcel.readString()!!),
                flowStartedScreen = StoreDetailsStartingScreen.valueOf(parcel.readString()!!),
                component = if(parcel.readInt() == 0) null else Component.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<StoreDetailsStartingPoint?> {
            return arrayOfNulls(size)
        }
    }
}
