/*
 * Exposes Urls::termsAndConditions as a value without calling it.
 */
package app.feature.register

import app.deeplink2.Urls

val TermsAndConditionsUrlSelector = Urls::termsAndConditions
