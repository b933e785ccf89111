/*
 * Serializable sign-up request holding the new account's name, email, birth date and password,
 * plus consent flags.
 */
package com.action.consumerapp.network.model.account.registration

import app.serializers.LocalDateSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * Unless callers set them, parental consent and terms default to true, personalisation consent to
 * null, and source to the mobile-app tag.
 */
@Serializable
data class RegistrationDto(
    val firstName: String,
    val lastName: String,
    val email: String,
    @Serializable(with = LocalDateSerializer::class)
    val birthDate: LocalDate,
    val password: String,
    val parentalConsent: Boolean = true,
    val termsConditions: Boolean = true,
    val personalisationConsent: Boolean? = null,
    val source: String = "MOBILE_APP"
)
