/*
 * Holds the root scope qualifier as a constant.
 */
package xt

import org.koin.core.qualifier.StringQualifier

// R8 name of Koin's ScopeRegistry companion (package org.koin.core.registry became xt): c = rootScopeQualifier.
object a_2 {
    @JvmField val c: StringQualifier = module.KoinInternals.rootScopeQualifier()
}
