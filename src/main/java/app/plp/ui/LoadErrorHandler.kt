/*
 * Handles a load failure. For unreachable-host, client-request or serialization errors, it posts
 * an Error state only when no products are listed yet or a refresh was requested. Any other
 * non-null error is rethrown.
 */
package app.plp.ui

import com.algolia.search.exception.UnreachableHostsException
import io.ktor.client.features.ClientRequestException
import kotlinx.serialization.SerializationException
import screenstate.ScreenState

class LoadErrorHandler(private val viewModel: CalvaTorViewModel) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (e) {
            is UnreachableHostsException,
            is ClientRequestException,
            is SerializationException -> {
                if (viewModel.productPagedList.value.isNullOrEmpty() || viewModel.refreshRequested)
                    viewModel.productsLazy.value.postValue(ScreenState.Error())
            }
            else -> e?.let { throw it }
        }
        // Reached only when nothing was rethrown, so the refresh flag is cleared for the next
        // load.
        viewModel.refreshRequested = false
    }
}
