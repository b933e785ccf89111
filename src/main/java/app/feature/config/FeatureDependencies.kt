/*
 * Groups two checkers, a resource provider and an enabled flag into one immutable holder passed as
 * a unit.
 */
package app.feature.config

import app.locale.FeatureFlagResolver
import app.remoteconfig.FeatureFlagChecker
import app.util.ResourceProvider

class FeatureDependencies(
    val featureFlagChecker: FeatureFlagChecker,
    val localeFeatureChecker: FeatureFlagResolver,
    val resourceProvider: ResourceProvider,
    val enabled: Boolean
)
