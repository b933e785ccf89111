/*
 * One page of receipt summaries; hasOffset is true exactly when offset is non-null.
 */
package receipt

data class ReceiptOverviewPage(
    val offset: String?,
    val items: List<ReceiptOverviewItem>,
) {
    val hasOffset: Boolean = offset != null
}
