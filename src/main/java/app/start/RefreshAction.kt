package app.start

/**
 * Callback that asks the adapter's categoriesJob to refresh.
 */
class RefreshAction(private val adapter: StartAdapter) : () -> Unit {
    override fun invoke() {
        adapter.categoriesJob.refresh()
    }
}
