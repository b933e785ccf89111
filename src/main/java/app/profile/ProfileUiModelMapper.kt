/*
 * Bundles the date formatter and loyalty card mapper that ProfileResultMapper reads.
 */
package app.profile

import app.util.DateFormatter

class ProfileUiModelMapper(
    val dateFormatter: DateFormatter,
    val loyaltyCardUiModelMapper: LoyaltyCardUiModelMapper
)
