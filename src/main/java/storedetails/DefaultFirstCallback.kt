/*
 * No-op function object, the default save-click handler for storeActions.
 */
package storedetails

internal object DefaultFirstCallback : () -> Unit {
	override fun invoke() {}
}
