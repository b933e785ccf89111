/*
 * Gives Koin's root scope qualifier, read through KoinInternals, two names.
 */
package registry

import org.koin.core.qualifier.StringQualifier

// Koin's ScopeRegistry.rootScopeQualifier under an invented name; key is the same qualifier.
object Qualifiers {
    /**
     * Read once, when Qualifiers is first used.
     */
    val rootScopeQualifier: StringQualifier = module.KoinInternals.rootScopeQualifier()
    /**
     * Returns that same stored instance.
     */
    val key: StringQualifier get() = rootScopeQualifier
}
