package config

/** Firebase Remote Config, under the name the debug menu and remote config definitions use. */
typealias RemoteConfigProvider = com.google.firebase.remoteconfig.FirebaseRemoteConfig
