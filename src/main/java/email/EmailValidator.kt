package email

import app.patterns.EmailPatterns

/** The e-mail check of the register form; the same pattern as EmailPatterns.EMAIL. */
val EmailValidator = EmailPatterns.EMAIL
