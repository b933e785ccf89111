package app.di

import analytics2.AnalyticsTracker2
import app.productscan.ProductScannerViewModel
import app.domain.products.GetProductDetailsFromCodeUseCase
import app.domain.products.GetProductDetailsFromEanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductScannerViewModelDefinition : Function2<Scope, ParametersHolder, ProductScannerViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductScannerViewModel {
        // Product lookup by EAN and lookup by code are injected as separate use cases, together
        // with AnalyticsTracker2.
        return ProductScannerViewModel(
            getProductDetailsFromEanUseCase = p1.get(
                null,
                GetProductDetailsFromEanUseCase::class,
                null
            ),
            getProductDetailsFromCodeUseCase = p1.get(
                null,
                GetProductDetailsFromCodeUseCase::class,
                null
            ),
            tracker = p1.get(
                null,
                AnalyticsTracker2::class,
                null
            )
        )
    }
}
