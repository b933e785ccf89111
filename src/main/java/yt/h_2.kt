package yt

// R8 name of Koin's org.koin.core.scope.Scope (package org.koin.core.scope became yt).
typealias h_2 = org.koin.core.scope.Scope
