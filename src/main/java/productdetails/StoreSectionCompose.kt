/*
 * Shows the store info block with 16dp padding for a possibly null store, routing the store search
 * click to OpenStoreDetailsLambda and the store details click to StoreSelectedLambda.
 */
package productdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.storeinfo.StoreInfoContent
import app.stores.StoreUiModel
import com.action.consumerapp.feature.pdp.ProductDetailsFragment

@Composable
fun StoreSectionCompose(store: StoreUiModel?, fragment: ProductDetailsFragment) {
    StoreInfoContent(
        favoriteStore = store,
        modifier = Modifier.padding(16.dp),
        onStoreSearchClick = OpenStoreDetailsLambda(fragment),
        onShowStoreDetailsClick = StoreSelectedLambda(fragment)
    )
}
