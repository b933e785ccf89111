package app.password.input

/** What PasswordStrengthUpdater shows under a password field. */
enum class PasswordStrength { INVALID, WEAK, OKAY, STRONG }
