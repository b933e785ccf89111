/*
 * No-op function object, the default forget-click handler for storeActions.
 */
package storedetails

internal object DefaultSecondCallback : () -> Unit {
	override fun invoke() {}
}
