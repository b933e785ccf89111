/*
 * Carries an email and password together as one serializable kotlinx.serialization value.
 */
package com.action.consumerapp.network.model.authentication.login

import kotlinx.serialization.Serializable

@Serializable
data class LoginDto(
    val email: String,
    val password: String
)
