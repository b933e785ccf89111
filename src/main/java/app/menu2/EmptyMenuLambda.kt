/*
 * Shared callback that does nothing; MenuScreen uses it as its default back action.
 */
package app.menu2

object EmptyMenuLambda : () -> Unit {
  override fun invoke() {
  }
}
