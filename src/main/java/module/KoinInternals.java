/*
 * Lets Kotlin code read two Koin values that it cannot reach directly, through static Java calls.
 */
package module;

import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Two Koin values that the hand-inlined module DSL reads and that Kotlin sees as internal
 * (Koin marks them @PublishedApi for its own inline functions): a Module's createdAtStart flag
 * and the root scope qualifier. Java sees them as the public members they are.
 */
public final class KoinInternals {
    /**
     * The private constructor allows static use only.
     */
    private KoinInternals() {}

    /**
     * Tells whether Koin creates this module's definitions eagerly, when Koin starts.
     */
    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }

    /**
     * Gives the qualifier under which Koin registers its root scope; registry.Qualifiers reads it
     * once.
     */
    public static StringQualifier rootScopeQualifier() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }
}
