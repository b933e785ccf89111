/*
 * Returns a function that fetches a ShoppingListSyncer through get only when it is called.
 */
package app.setup

import android.content.ComponentCallbacks
import com.action.consumerapp.feature.shoppinglist.ShoppingListSyncer

fun ShoppingListSyncerProvider(callbacks: ComponentCallbacks): () -> Any? = {
    b5.e_2.r(callbacks).get<ShoppingListSyncer>()
}
