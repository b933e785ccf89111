package app.shoppinglist2

/**
 * Only operation and rank are required; every other field has a default.
 */
data class ShoppingListOperationDataModel(
    @JvmField val id: Long = 0L,
    @JvmField val operation: String,
    @JvmField val rank: Int,
    @JvmField val productCode: String? = null,
    @JvmField val quantity: Int? = null,
    @JvmField val isStruckThrough: Boolean? = null,
    @JvmField val isSyncing: Boolean = false,
    @JvmField val from: Int? = null,
) {
    /** A copy marked as being sent to the back end, or as pending again. */
    fun withIsSyncing(isSyncing: Boolean) = copy(isSyncing = isSyncing)
}
