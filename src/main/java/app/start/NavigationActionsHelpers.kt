package app.start

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.navigation.navigate
import app.theme.Dimensions

/*
 * Helpers that the start screen's callers reach through NavigationActions, the class R8 merged
 * them into, and its other name ActionFactory.
 */

typealias ActionFactory = NavigationActions

/** Follows a navigation action from the fragment (app.navigation.navigate). */
fun NavigationActions.Companion.navigate(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)

/** Density-independent pixels to pixels (Dimensions.toPx). */
fun NavigationActions.Companion.dpToPx(dp: Int): Int = Dimensions.toPx(dp)
