/*
 * One argument-free callback for each tappable element of the welcome header.
 */
package opening.hours

/**
 * Clicks in the home screen's welcome header.
 */
interface WelcomeListener {
    fun onLoyaltyCardClick()

    fun onRenveVelClick()

    fun onLoginRegisterClick()

    fun onScannerClick()
}
