/*
 * Runs a block only when a feature flag reads false, with the flag source lazily injected by Koin.
 */
package app.featureflags

import app.config.AppDependencies
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeatureGate : KoinComponent {

    private val featureSource: FeatureFlagSource by inject()

    fun ifFeatureDisabled(featureFlag: Int, disabledBlock: () -> Unit) {
        // The flag is mapped through featureKey, and the result is used as the boolean resource
        // id.
        if (featureSource.readBoolean(AppDependencies.featureKey(featureFlag)).not()) {
            disabledBlock()
        }
    }
}
