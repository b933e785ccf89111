/*
 * Pairs a loyalty card code string with its barcode format.
 */
package app.profile2

import barcode.CodeFormat

data class LoyaltyCard(
    val code: String,
    val format: CodeFormat,
)
