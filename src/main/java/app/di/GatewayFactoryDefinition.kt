package app.di

import app.remoteconfig.RemoteConfigWrapper
import app.remoteconfig.ScreenViewThresholdProvider
import vt.a_2
import yt.h_2

object GatewayFactoryDefinition : Function2<h_2, a_2, ScreenViewThresholdProvider> {
    override fun invoke(p1: h_2, p2: a_2): ScreenViewThresholdProvider {
        // ScreenViewThresholdProvider is given only RemoteConfigWrapper. p2 is never read.
        return ScreenViewThresholdProvider(
            remoteConfigWrapper = p1.a(null, RemoteConfigWrapper::class, null),
        )
    }
}
