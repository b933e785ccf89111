/*
 * Typed navigation arguments of the paged product lister, read back from a Bundle by fromBundle.
 * Only the list kind is required; every other argument defaults to null when absent.
 */
package app.plp.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.action.consumerapp.feature.plp.CalvaTorType
import com.action.consumerapp.tracking.SearchType

/**
 * The arguments of the paged product lister: the kind of list, its title, the parent category of a
 * sub-category, and the search term and search type of search results.
 */
data class PagedCalvaTorFragmentArgs(
    val calvaTorType: CalvaTorType,
    val title: String? = null,
    val category: String? = null,
    val searchTerm: String? = null,
    val searchType: SearchType? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PagedCalvaTorFragmentArgs {
            // The bundle's class loader is set so enum values stored as serializables can be
            // unmarshalled with this app's classes.
            bundle.classLoader = PagedCalvaTorFragmentArgs::class.java.classLoader
            // A missing or null calvaTorType throws IllegalArgumentException, because the lister
            // cannot choose its filters without it.
            val calvaTorType = bundle.get("calvaTorType") as CalvaTorType?
                ?: throw IllegalArgumentException("Required argument \"calvaTorType\" is missing or null")
            return PagedCalvaTorFragmentArgs(
                calvaTorType,
                bundle.getString("title"),
                bundle.getString("category"),
                bundle.getString("searchTerm"),
                bundle.get("searchType") as SearchType?,
            )
        }
    }
}
