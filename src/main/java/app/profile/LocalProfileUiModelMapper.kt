/*
 * Holds the loyalty card mapper that ProfileResultMapper uses for local profiles.
 */
package app.profile

class LocalProfileUiModelMapper(
    val loyaltyCardUiModelMapper: LoyaltyCardUiModelMapper
)
