// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config), which the registry does
// not serve. Only what the app sets; the stand-in has no server to fetch from, so the interval is only kept.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    /**
     * Accepts any interval; Firebase's setter throws for negatives.
     */
    class Builder {
        /** Twelve hours unless the app sets it. */
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
