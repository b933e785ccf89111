/*
 * Implements FeatureFlagSource by reading boolean resources through the given context.
 */
package app.featureflags

import android.content.Context

class BooleanResourceReader(private val context: Context) : FeatureFlagSource {

    override fun readBoolean(id: Int): Boolean {
        return context.resources.getBoolean(id)
    }
}
