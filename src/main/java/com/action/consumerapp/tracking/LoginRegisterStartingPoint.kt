/*
 * Parcelable pairing of a starting screen with an optional component, written by hand: each enum
 * travels as its name, and an int marker of 1 or 0 tells whether a component name follows.
 */
package com.action.consumerapp.tracking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoginRegisterStartingPoint(
	val screen: LoginRegisterStartingScreen,
	val component: Component?
) : Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(screen.name)
		component?.let {
			out.writeInt(1)
			out.writeString(it.name)
		} ?: out.writeInt(0)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<LoginRegisterStartingPoint> {
		/**
		 * This must read in the order writeToParcel wrote: the screen name, then the marker, then
		 * a component name only if the marker is nonzero.
		 */
		override fun createFromParcel(parcel: Parcel): LoginRegisterStartingPoint =
			LoginRegisterStartingPoint(
				screen = LoginRegisterStartingScreen.valueOf(parcel.readString()!!),
				component = if (parcel.readInt() == 0) null else Component.valueOf(parcel.readString()!!),
			)

		override fun newArray(size: Int): Array<LoginRegisterStartingPoint?> = arrayOfNulls(size)
	}
}
