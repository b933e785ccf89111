package kt

// R8 name of koin-android's org.koin.android.logger.AndroidLogger (package org.koin.android.logger became kt).
typealias a_2 = org.koin.android.logger.AndroidLogger
