/*
 * Carries sign-up details; personalisation consent is nullable, so it may be absent.
 */
package app.model

import java.time.LocalDate

data class Registration(
  val firstName: String,
  val lastName: String,
  val email: String,
  val birthDate: LocalDate,
  val password: String,
  val personalisationConsent: Boolean?
)
