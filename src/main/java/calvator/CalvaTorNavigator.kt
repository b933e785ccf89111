/*
 * Joins product item binding and product change callbacks into one interface type.
 */
package calvator

import app.product2.ProductItemBinder
import shoppinglist.ProductChangeListener

interface CalvaTorNavigator : ProductItemBinder, ProductChangeListener
