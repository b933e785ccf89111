/*
 * Adds a slider-item click callback, taking an ElreTra home block, to the product binder and
 * change listener interfaces.
 */
package elretra

import app.product2.ProductItemBinder
import app.home.state.HomeState
import shoppinglist.ProductChangeListener

interface ElreTraListener : ProductItemBinder, ProductChangeListener {
    fun onSliderItemClick(elreTra: HomeState.Block.ElreTra)
}
