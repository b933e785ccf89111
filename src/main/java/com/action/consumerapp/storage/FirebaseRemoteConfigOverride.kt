/*
 * Three-state value of no override, true or false, kept by @Keep so that shrinking neither removes
 * nor renames it.
 */
package com.action.consumerapp.storage

import androidx.annotation.Keep

@Keep
enum class FirebaseRemoteConfigOverride {
	NO_OVERRIDE, TRUE, FALSE,
}
