package zo

// Minified name of Firebase Remote Config's client (stand-in in stubs/).
typealias b_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfig
