/*
 * Function object that returns the stores field of a Urls value.
 */
package app.renvevel

import app.deeplink2.Urls

object FirstFieldSelector : (Urls) -> String {
    override fun invoke(urls: Urls) = urls.stores
}
