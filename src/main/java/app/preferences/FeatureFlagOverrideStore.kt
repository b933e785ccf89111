/*
 * Reads the debug-menu feature flag overrides. Every lookup falls back to NO_OVERRIDE.
 */
package app.preferences

import android.content.SharedPreferences
import app.deeplink2.Feature
import com.action.consumerapp.storage.FirebaseRemoteConfigOverride

/**
 * Local overrides of the market's feature flags, set in the debug menu and stored as
 * "feature_flag_<FEATURE>" = TRUE/FALSE (a locale change removes them).
 */
class FeatureFlagOverrideStore(val preferences: SharedPreferences) {

    /**
     * The key is built from the feature constant's name, e.g. "feature_flag_" followed by that
     * name. A missing or unknown stored value gives NO_OVERRIDE.
     */
    fun getFeatureFlagOverride(feature: Feature): FirebaseRemoteConfigOverride =
        preferences.getString("feature_flag_" + feature.name, null)
            ?.let { stored -> FirebaseRemoteConfigOverride.values().firstOrNull { it.name == stored } }
            ?: FirebaseRemoteConfigOverride.NO_OVERRIDE
}
