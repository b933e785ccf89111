/*
 * Serializable profile with names, email and a nested loyalty card, all required when decoding.
 */
package com.action.consumerapp.network.model.account.profile

import app.serializers.AlgoliaLocalDateSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * Date of birth goes through a custom LocalDate serializer; membershipId and
 * personalisationConsent may be absent and then decode as null.
 */
@Serializable
data class ProfileDataDto(
    val firstName: String,
    val lastName: String,
    @Serializable(with = AlgoliaLocalDateSerializer::class) val dateOfBirth: LocalDate,
    val email: String,
    val membershipId: String? = null,
    val loyaltyCard: LoyaltyCardDto,
    val personalisationConsent: Boolean?= null,
)
