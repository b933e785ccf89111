package app.start

/**
 * Callback that asks the adapter's categoriesJob to reload.
 */
class ReloadAction(private val adapter: StartAdapter) : () -> Unit {
    override fun invoke() {
        adapter.categoriesJob.reload()
    }
}
