/*
 * Serializable request body carrying the editable name and birth-date profile fields.
 */
package com.action.consumerapp.network.model.account.profile

import app.serializers.LocalDateSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * The birth date is encoded through LocalDateSerializer.
 */
@Serializable
data class ProfileUpdateDto(
    val firstName: String,
    val lastName: String,
    @Serializable(with = LocalDateSerializer::class)
    val birthDate: LocalDate
)
