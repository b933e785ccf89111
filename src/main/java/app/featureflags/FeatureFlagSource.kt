/*
 * Reads a boolean value by boolean resource id; FeatureGate looks up flags through it.
 */
package app.featureflags

import androidx.annotation.BoolRes

interface FeatureFlagSource {
    fun readBoolean(@BoolRes id: Int): Boolean
}
