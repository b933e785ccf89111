/*
 * Models navigation targets as a sealed set of subtypes, each pairing an Int source with a fixed
 * route string; only the product target also carries a path.
 */
package app.model

/**
 * Represents a navigation destination.
 */
sealed class Destination {

  abstract val source: Int
  abstract val route: String

  data class LoginDestination(override val source: Int) : Destination() {
    override val route: String = "login"
  }

  data class MyActionDestination(override val source: Int) : Destination() {
    override val route: String = "myaction"
  }

  data class ScratchcardOverviewDestination(override val source: Int) : Destination() {
    /**
     * Kept equal to RouteName's scratchcard route, which must match this value.
     */
    override val route: String = "scratchandwin"
  }

  data class PribevikDestination(override val source: Int) : Destination() {
    override val route: String = "pribevik"
  }

  data class ProductDetailsDestination(override val source: Int, val productPath: String) :
    Destination() {
    override val route: String = "product"
  }
}
