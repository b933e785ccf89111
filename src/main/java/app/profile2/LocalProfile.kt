/*
 * Holds a profile's first name and loyalty card, either of which may be null.
 */
package app.profile2

data class LocalProfile(
    val firstName: String?,
    val loyaltyCard: LoyaltyCard?,
)
