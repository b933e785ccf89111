/*
 * Resolves a feature flag in order: if ConfigProvider reports it disabled it is off; otherwise a
 * stored TRUE or FALSE override wins, and only NO_OVERRIDE reads the remote boolean for the flag's
 * name.
 */
package app.remoteconfig

import app.preferences.AppPreferences
import com.action.consumerapp.storage.FirebaseRemoteConfigOverride
import zo.b_2

class FeatureFlagChecker(
    private val remoteConfig: b_2,
    private val preferenceStorage: AppPreferences,
) {
    /**
     * Fixed at true, so the ConfigProvider check always runs.
     */
    private val overridesAllowed = true

    fun isEnabled(remoteFeatureFlag: RemoteFeatureFlag): Boolean {
        if (overridesAllowed && !ConfigProvider.isFeatureEnabled(remoteFeatureFlag)) {
            return false
        }
        val flagName = ConfigProvider.flagName(remoteFeatureFlag)
        return when (preferenceStorage.getRemoteConfigOverride(flagName)) {
            FirebaseRemoteConfigOverride.TRUE -> true
            FirebaseRemoteConfigOverride.FALSE -> false
            FirebaseRemoteConfigOverride.NO_OVERRIDE -> remoteConfig.getBoolean(flagName)
        }
    }
}
