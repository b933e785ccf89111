/*
 * Supplies the debug menu's flag list as the fixed numbers one through seven.
 */
package app.debugmenu2

import app.remoteconfig.RemoteFeatureFlag

/** The remote feature flags the debug menu lists for overriding. */
object ProductOverride {
    fun values(): List<RemoteFeatureFlag> = (1..7).toList()
}
