/*
 * Creates a ProductScannerViewModel with two product lookup use cases, one working from an EAN and
 * one from a code, plus an AnalyticsTracker2. Each is a separate type resolved on its own, so a
 * missing definition for any one of them makes construction fail.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.productscan.ProductScannerViewModel
import app.domain.products.GetProductDetailsFromCodeUseCase
import app.domain.products.GetProductDetailsFromEanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductScannerViewModelDefinition : Function2<Scope, ParametersHolder, ProductScannerViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductScannerViewModel {
        return ProductScannerViewModel(
            getProductDetailsFromEanUseCase = p1.get<GetProductDetailsFromEanUseCase>(),
            getProductDetailsFromCodeUseCase = p1.get<GetProductDetailsFromCodeUseCase>(),
            tracker = p1.get<AnalyticsTracker2>()
        )
    }
}
