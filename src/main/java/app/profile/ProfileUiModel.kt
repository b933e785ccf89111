/*
 * Display data for a full profile, where withEmail copies it with only the email changed.
 */
package app.profile

import app.scan.ScanCode

data class ProfileUiModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val birthDate: String,
    val loyaltyCard: ScanCode?
) {
    fun withEmail(email: String) = copy(email = email)
}
