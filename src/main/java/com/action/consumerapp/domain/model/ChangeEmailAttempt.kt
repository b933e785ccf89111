/*
 * Carries the current email, the new email and a token, and makes them Parcelable so they can be
 * passed between Android components.
 */
package com.action.consumerapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChangeEmailAttempt(
    val currentEmail: String,
    val newEmail: String,
    val token: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentEmail)
        dest.writeString(newEmail)
        dest.writeString(token)
    }

    class ChangeEmailAttemptCreator : Parcelable.Creator<ChangeEmailAttempt> {
        override fun createFromParcel(source: Parcel): ChangeEmailAttempt {
            // Reads the three strings in the same order writeToParcel wrote them. The fields are
            // non-null, so !! only throws if the parcel was written some other way.
            return ChangeEmailAttempt(source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<ChangeEmailAttempt?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<ChangeEmailAttempt> = ChangeEmailAttemptCreator()
    }
}
