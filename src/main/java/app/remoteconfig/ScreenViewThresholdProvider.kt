package app.remoteconfig

import app.survey.ScreenViewThreshold

class ScreenViewThresholdProvider(private val remoteConfigWrapper: RemoteConfigWrapper) : ScreenViewThreshold {

    override fun getScreenViewThreshold(): Long {
        val key = "oblanor_screenview_threshold"
        // The active config value first, then the default config value; when neither holds a
        // number, the threshold is 0.
        return remoteConfigWrapper.remoteConfig.getLong(key)
    }
}
