package app.model

/**
 * Represents a navigation destination.
 */
sealed class Destination {

  abstract val source: Int
  abstract val route: String

  data class Login(override val source: Int) : Destination() {
    override val route: String = "login"
  }

  data class MyAction(override val source: Int) : Destination() {
    override val route: String = "myaction"
  }

  /**
   * Route "scratchandwin" must match RouteName.ScratchcardRoute.routeName.
   */
  data class ScratchcardOverview(override val source: Int) : Destination() {
    override val route: String = "scratchandwin"
  }

  data class Pribevik(override val source: Int) : Destination() {
    override val route: String = "pribevik"
  }

  /**
   * Every product shares the route "product", so only productPath and source tell two
   * ProductDetails apart in equality.
   */
  data class ProductDetails(override val source: Int, val productPath: String) :
    Destination() {
    override val route: String = "product"
  }
}
