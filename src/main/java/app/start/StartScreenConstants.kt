/*
 * Holds the default padding: 8 dp converted to pixels when the object is first accessed.
 */
package app.start

import app.start.NavigationActions

object StartScreenConstants {
    val DEFAULT_PADDING = NavigationActions.dpToPx(8)
}
