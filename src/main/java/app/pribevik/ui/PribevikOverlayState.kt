/*
 * A closed set of five overlay states where only GalveVik and UnlockNextPribevikExplanation carry
 * data: a login prompt state and a maximum day count.
 */
package app.pribevik.ui

import app.loginprompt.LoginPromptState

sealed class PribevikOverlayState {
  object Hidden : PribevikOverlayState()

  object Dismissed : PribevikOverlayState()

  data class GalveVik(
      val dialog: LoginPromptState,
  ) : PribevikOverlayState()

  object Empty : PribevikOverlayState()

  data class UnlockNextPribevikExplanation(
      val maxEligibleDays: Int,
  ) : PribevikOverlayState()
}
