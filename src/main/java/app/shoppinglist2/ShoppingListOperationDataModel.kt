package app.shoppinglist2

/**
 * Only operation and rank are required; every other field has a default.
 */
data class ShoppingListOperationDataModel(
    val id: Long = 0L,
    val operation: String,
    val rank: Int,
    val productCode: String? = null,
    val quantity: Int? = null,
    val isStruckThrough: Boolean? = null,
    val isSyncing: Boolean = false,
    val from: Int? = null,
)
