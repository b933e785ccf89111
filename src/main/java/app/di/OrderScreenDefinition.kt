/*
 * Builds a WeldeTorViewModelMapper from six values resolved out of the Koin scope, among them
 * ProductUiModelMapper, FullStampCardsMigration and DateFormatter.
 */
package app.di

import app.barcode.BarcodeBitmapFactory
import app.preferences.FullStampCardsMigration
import app.product2.ProductUiModelMapper
import app.remoteconfig.FeatureFlagChecker
import app.weldetor.WeldeTorViewModelMapper
import app.util.DateFormatter
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

/**
 * Builds WeldeTorViewModelMapper. BarcodeBitmapFactory comes from ProductLocalSourceDefinition,
 * which also needs ResourceProvider.
 */
class OrderScreenDefinition : n_2(2), Function2<Scope, ParametersHolder, WeldeTorViewModelMapper> {
    /**
     * The parameters holder is not read, so every input comes from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WeldeTorViewModelMapper {
        val featureFlagChecker = scope.get<FeatureFlagChecker>()
        val resourceProvider = scope.get<ResourceProvider>()
        val productUiModelMapper = scope.get<ProductUiModelMapper>()
        // This lookup runs after the ResourceProvider lookup. A missing ResourceProvider binding
        // therefore throws above, before ProductLocalSourceDefinition could hit the same gap.
        val barcodeBitmapFactory = scope.get<BarcodeBitmapFactory>()
        val fullStampCardsMigration = scope.get<FullStampCardsMigration>()
        val dateFormatter = scope.get<DateFormatter>()
        // Arguments follow the constructor's positional order.
        return WeldeTorViewModelMapper(
            featureFlagChecker,
            resourceProvider,
            productUiModelMapper,
            barcodeBitmapFactory,
            fullStampCardsMigration,
            dateFormatter,
        )
    }
}
