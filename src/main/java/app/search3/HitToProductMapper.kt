/*
 * Deserializes one raw search hit into an AlgoliaProduct; SearchPagingFactory uses it as its data
 * source's hit mapper.
 */
package app.search3

import com.action.consumerapp.algolia.model.AlgoliaProduct
import com.algolia.search.model.response.ResponseSearch

object HitToProductMapper : Function1<ResponseSearch.Hit, AlgoliaProduct> {
    override fun invoke(hit: ResponseSearch.Hit): AlgoliaProduct {
        return hit.deserialize(AlgoliaProduct.serializer())
    }
}
