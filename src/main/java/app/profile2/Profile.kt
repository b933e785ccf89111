/*
 * Full profile with required name, email, birth date and card; membership ID and consent are
 * nullable.
 */
package app.profile2

import java.time.LocalDate

data class Profile(
    val firstName: String,
    val lastName: String,
    val email: String,
    val birthDate: LocalDate,
    val membershipId: String?,
    val loyaltyCard: LoyaltyCard,
    val personalisationConsent: Boolean?,
)
