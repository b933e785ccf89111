package receipt

data class ReceiptOverviewPage(
    val items: List<ReceiptOverviewItem>,
    val offset: String?,
) {
    /**
     * Set once at construction; copy() with another offset recomputes it.
     */
    val hasOffset: Boolean = offset != null
}
