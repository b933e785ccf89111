/*
 * Gives the fragment's shopping list recycler a bottom padding equal to the height of the view
 * this listener observes.
 */
package app.shoppinglist.ui

import android.view.View
import com.action.consumerapp.feature.shoppinglist.ShoppingListFragment

class RecyclerPaddingListener(private val fragment: ShoppingListFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first, so the padding is set only once.
        view.removeOnLayoutChangeListener(this)
        with(fragment.getBinding().shoppingListRecyclerView) {
            setPadding(paddingLeft, paddingTop, paddingRight, view.height)
        }
    }
}
