package app.remoteconfig

/**
 * A remote feature flag by its code, 1 to 7 ([ConfigProvider.flagName] gives its remote
 * config key): 1 click and shop, 2 stamp card feedback, 3 scratch and win, 4 scratch and win
 * selling point, 5 scratch and win outage warning, 6 onboarding permission pages, 7 early updates.
 */
typealias RemoteFeatureFlag = Int
