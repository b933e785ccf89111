package app.pribevik

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import analytics2.AnalyticsEvent
import shoppinglist.ProductTrackingInformation

/**
 * Koin parameters for the next-week view model, giving tracking origin NextPribeVik. The private
 * constructor leaves instance as the only one.
 */
class NextPribevikTabsProvider  private  constructor(): () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(ProductTrackingInformation(screen = AnalyticsEvent.Screen.NextPribeVik, listName = "NextPribevik"))
    }
    companion object {
        val instance: NextPribevikTabsProvider = NextPribevikTabsProvider()
    }
}
