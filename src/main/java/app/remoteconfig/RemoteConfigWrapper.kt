/*
 * Wraps b_2 in a named type whose remoteConfig property ScreenViewThresholdProvider reads.
 */
package app.remoteconfig

import zo.b_2

class RemoteConfigWrapper(val remoteConfig: b_2)
