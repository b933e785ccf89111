/*
 * Sends shopping-list queries and mutations through the gateway client and turns away overlapping
 * calls. A flag lets only one mutation run at a time. A counter lets only the first of overlapping
 * non-refreshing retrievals run, while a refreshing call always goes ahead.
 */
package app.shoppinglist

import com.action.consumerapp.domain.repository.shoppinglist.AlreadyMutatingShoppingListException
import com.action.consumerapp.domain.repository.shoppinglist.AlreadyRetrievingShoppingListException
import com.action.consumerapp.network.exception.UnexpectedGraphqlStateException
import app.graphql.query.ChangeShoppinglistItemsMutation
import app.graphql.query.GetShoppingListQuery
import app.network.gateway.GatewayClient
import app.shopping.ShoppingListItemInput
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class RemoteShoppingListRepository(
    private val gatewayClient: GatewayClient,
) {
    private val mutating = AtomicBoolean(false)

    suspend fun mutateShoppingList(operations: List<ShoppingListItemInput>): ChangeShoppinglistItemsMutation.Data {
        // A caller that finds the flag already set throws before the try, so it leaves the flag to
        // the call that set it.
        if (mutating.getAndSet(true)) throw AlreadyMutatingShoppingListException
        return try {
            gatewayClient.mutationAssertNoErrors(ChangeShoppinglistItemsMutation(operations), true)
        } finally {
            mutating.set(false)
        }
    }

    private val retrievalCount = AtomicInteger(0)

    @Throws(AlreadyRetrievingShoppingListException::class, UnexpectedGraphqlStateException::class)
    suspend fun getShoppingList(refreshing: Boolean): GetShoppingListQuery.ShoppingList =
        if (retrievalCount.getAndIncrement() == 0 || refreshing)
            try {
                gatewayClient.queryAssertNoErrors(GetShoppingListQuery(), true).run {
                    shoppingList ?: throw UnexpectedGraphqlStateException("shoppingList is null")
                }
            } finally {
                retrievalCount.decrementAndGet()
            }
        else
            try {
                throw AlreadyRetrievingShoppingListException
            } finally {
                retrievalCount.decrementAndGet()
            }
}
