package app.pribevik

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import analytics2.AnalyticsEvent
import shoppinglist.ProductTrackingInformation

/**
 * Koin parameters for the this-week view model, giving tracking origin PribeVik. The private
 * constructor leaves instance as the only one.
 */
class PribevikTabsProvider  private  constructor(): () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(ProductTrackingInformation(screen = AnalyticsEvent.Screen.PribeVik, listName = "Pribevik"))
    }
    companion object {
        val instance: PribevikTabsProvider = PribevikTabsProvider()
    }
}
