package config

// Prefix-stripped name of Firebase Remote Config's client (stand-in in stubs/).
typealias RemoteConfigProvider = com.google.firebase.remoteconfig.FirebaseRemoteConfig
