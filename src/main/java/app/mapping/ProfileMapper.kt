/*
 * Builds a Profile from a profile response's data by copying the personal fields and resolving the
 * loyalty card's matrix format into a barcode format.
 */
package app.mapping

import app.di.AppDependencies
import barcode.CodeFormat
import app.profile2.LoyaltyCard
import app.profile2.Profile
import com.action.consumerapp.network.model.account.profile.ProfileResponseDto

class ProfileMapper(
    private val loyaltyCardMapper: LoyaltyCardMapper
) {

    fun map(profileResponseDto: ProfileResponseDto): Profile {
        return with(profileResponseDto.data) {
            // dateOfBirth becomes birthDate; the other fields keep their names.
            Profile(
                firstName = firstName,
                lastName = lastName,
                email = email,
                birthDate = dateOfBirth,
                membershipId = membershipId,
                loyaltyCard = loyaltyCard.let { card ->
                    val resolvedType = AppDependencies.loyaltyCardTypeResolver.resolve(card.matrixFormat)
                    // An unresolved type falls back to Code 128
                    LoyaltyCard(card.matrixCode, resolvedType ?: CodeFormat.FormatCodeCode128)
                },
                personalisationConsent = personalisationConsent
            )
        }
    }

}
