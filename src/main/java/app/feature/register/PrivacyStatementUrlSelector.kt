/*
 * Exposes Urls::privacyStatement as a value without calling it.
 */
package app.feature.register

import app.deeplink2.Urls

val PrivacyStatementUrlSelector = Urls::privacyStatement
