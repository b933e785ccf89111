/*
 * Describes one navigation action to the paged CalvaTor destination. A data class carries the
 * type, title and category and turns them into a Bundle for the navigation library. The companion
 * factory defaults title and category to null.
 */
package app.maincategory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.feature.plp.CalvaTorType
import java.io.Serializable

class CalvaTorNavigation {
    data class PagedCalvaTorAction(
        val calvaTorType: CalvaTorType,
        val title: String?,
        val category: String?
    ) : NavDirections {
        override val actionId: Int = R.id.pagedCalvaTorAction

        /**
         * A fresh Bundle is built on every read. Null title or category are stored as null values,
         * not left out. The keys must match what the destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("category", this.category)
                // The type goes in as Parcelable when it implements it, otherwise as Serializable.
                // A type with neither throws UnsupportedOperationException here, when navigation
                // happens.
                if (Parcelable::class.java.isAssignableFrom(CalvaTorType::class.java)) {
                    result.putParcelable("calvaTorType", this.calvaTorType as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CalvaTorType::class.java)) {
                        throw UnsupportedOperationException("${CalvaTorType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("calvaTorType", this.calvaTorType as Serializable)
                }
                return result
            }
    }

    companion object {
        @kotlin.Suppress("UNCHECKED_CAST")
        fun pagedCalvaTorAction(
            calvaTorType: CalvaTorType,
            title: String? = null,
            category: String? = null,
        ): PagedCalvaTorAction {
            var _result = PagedCalvaTorAction(calvaTorType, title, category)
            return _result
        }
    }
}
