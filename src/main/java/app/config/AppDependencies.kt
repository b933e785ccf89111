/*
 * Maps numeric feature flag ids to boolean resource ids.
 */
package app.config

import androidx.annotation.BoolRes
import com.action.consumerapp.R

/** Maps the app's build-time feature flags to the boolean resources that hold them. */
object AppDependencies {

    /** Flag 1: the French market can be chosen; flag 2: the Benelux markets can be chosen. */
    @BoolRes
    fun featureKey(featureFlag: Int): Int =
        when (featureFlag) {
            // Returns a resource id, not the flag's value; read the value with
            // Resources.getBoolean.
            1 -> R.bool.feature_locales_france
            // Any id other than 1 or 2 throws IllegalArgumentException.
            2 -> R.bool.feature_locales_benelux
            else -> throw IllegalArgumentException("Unknown feature flag $featureFlag")
        }
}
