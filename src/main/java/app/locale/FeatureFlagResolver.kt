/*
 * Decides whether a feature is on. A stored TRUE or FALSE override wins; with NO_OVERRIDE, the
 * feature is on only if the locale settings list it. The when covers all three override values, so
 * it needs no else branch.
 */
package app.locale

import app.deeplink2.AppSettings
import app.deeplink2.Feature
import app.preferences.FeatureFlagOverrideStore
import com.action.consumerapp.storage.FirebaseRemoteConfigOverride

class FeatureFlagResolver(
    private val featureFlagRepository: FeatureFlagOverrideStore,
    private val localeConfig: AppSettings,
) {

    fun isFeatureEnabled(flag: Feature): Boolean {
        return when (featureFlagRepository.getFeatureFlagOverride(flag)) {
            FirebaseRemoteConfigOverride.TRUE -> true
            FirebaseRemoteConfigOverride.FALSE -> false
            FirebaseRemoteConfigOverride.NO_OVERRIDE -> localeConfig.features.contains(flag)
        }
    }

    /** Same as [isFeatureEnabled], under the name most callers use. */
    fun isEnabled(flag: Feature): Boolean = isFeatureEnabled(flag)
}
