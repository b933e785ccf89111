/*
 * Carries a person's new first name, last name and birth date.
 */
package app.model

import java.time.LocalDate

data class ProfileUpdate(
  val firstName: String,
  val lastName: String,
  val birthDate: LocalDate
)
