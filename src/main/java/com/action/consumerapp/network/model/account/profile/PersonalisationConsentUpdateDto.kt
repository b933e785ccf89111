/*
 * Serializable body holding one non-null Boolean consent flag; decoding requires the key.
 */
package com.action.consumerapp.network.model.account.profile

import kotlinx.serialization.Serializable

@Serializable
data class PersonalisationConsentUpdateDto(
    val personalisationConsent: Boolean
)
