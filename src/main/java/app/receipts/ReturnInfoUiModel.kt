/*
 * Return policy text for a receipt, with the part to show in bold; the subtype decides whether the
 * return-barcode hint appears.
 */
package app.receipts

sealed class ReturnInfoUiModel {
    data class Returnable(
        override val returnInfoText: String,
        override val returnInfoTextBoldPart: String
    ) : ReturnInfoUiModel()

    data class NonReturnable(
        override val returnInfoText: String,
        override val returnInfoTextBoldPart: String
    ) : ReturnInfoUiModel()

    abstract val returnInfoText: String
    abstract val returnInfoTextBoldPart: String
}
