/*
 * A single-method callback, so a lambda can stand in for a click's action.
 */
package actions

/** A click handed on to its action (FragmentClickListener's last case). */
fun interface ClickAction {
    fun perform()
}
