/*
 * Bundles a resource provider and two feature-flag checkers; the three getters below return the
 * same constructor objects under other names.
 */
package app.usecase

import app.locale.FeatureFlagResolver
import app.remoteconfig.FeatureFlagChecker
import app.util.ResourceProvider

class UseCaseContext(
    val resourceProvider: ResourceProvider,
    val featureFlagChecker: FeatureFlagChecker,
    val localeFeatureChecker: FeatureFlagResolver
) {
    /** The names the pribevik screen's view model reads them by. */
    val featureToggles: FeatureFlagChecker get() = featureFlagChecker
    val featureChecker: FeatureFlagResolver get() = localeFeatureChecker
    val resources: ResourceProvider get() = resourceProvider
}
