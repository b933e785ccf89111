/*
 * Keeps a ProductSearcher reachable through a single public property.
 */
package app.productsearch

import app.search3.ProductSearcher

class ProductSearchHolder(val productSearcher: ProductSearcher)
