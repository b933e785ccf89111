package barcode

/** The barcode a loyalty card is shown as (LoyaltyCard.format). */
enum class CodeFormat {
    FormatCodeQrcode,
    FormatCodeCode128,
}
