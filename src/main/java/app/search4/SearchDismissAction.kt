/*
 * Asks the adapter's listener to refresh when invoked.
 */
package app.search4

class SearchDismissAction(
    val host: ProductSearchAdapter,
) : () -> Unit {
    override fun invoke() {
        host.productSearchListener.refresh()
    }
}
