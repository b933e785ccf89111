package wt

// Half-renamed spelling of Koin's org.koin.core.qualifier.StringQualifier (package org.koin.core.qualifier became wt).
typealias StringQualifier = org.koin.core.qualifier.StringQualifier
