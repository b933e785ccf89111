package app.model

import java.util.Locale

internal sealed class RouteName {

  abstract val route: String

  internal sealed class ScratchcardRouteBase : RouteName() {
    internal object ScratchcardRoute : ScratchcardRouteBase() {

      /**
       * Must match Destination.ScratchcardOverviewDestination.route.
       */
      val routeName = "scratchandwin"

      override val route: String
        get() = routeName
    }
  }

  internal sealed class LocalizedRoute : RouteName() {
    internal data class LocalizedPribevikRoute(val locale: Locale) : LocalizedRoute() {
      val pribevikRoute = "pribevik"

      /**
       * routeKey never gets the locale suffix, unlike route.
       */
      val routeKey = "pribevik"

      // The nl-NL locale uses the plain route; other locales get the language tag appended.
      override val route: String by lazy {
        // Locale("nl") gives tag "nl", so its route becomes "pribevik_nl"; Locale("fr", "BE")
        // gives "pribevik_fr-BE".
        if (locale.toLanguageTag() == "nl-NL") {
          pribevikRoute
        } else {
          "${pribevikRoute}_${locale.toLanguageTag()}"
        }
      }
    }
  }
}
