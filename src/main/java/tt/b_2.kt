package tt

// R8 name of Koin's org.koin.core.logger.Level (package org.koin.core.logger became tt).
typealias b_2 = org.koin.core.logger.Level
