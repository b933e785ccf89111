/*
 * Maps the register screen's imported names onto classes in the app packages.
 */
package register

// The names the register screen imports for classes that stand elsewhere.
typealias RegisterSuccessObserver = app.feature.register.OpenEmailConfirmationAction
typealias TermsUrlSelector = app.menu2.TermsUrlSelector
typealias PrivacyUrlSelector = app.menu2.PrivacyUrlSelector
