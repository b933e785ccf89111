package app.password.input

import app.util.DateFormatter
import pt.a_2
import pt.b_2

/**
 * A DateFormatter is resolved on every invocation. This class keeps no instance.
 */
class KoinScopeResolver(val koinComponent: a_2) : () -> DateFormatter {
    override operator fun invoke(): DateFormatter {
        // Resolve from the component's own scope if it has one, else from the root scope
        return (when(koinComponent) {
            is b_2 -> koinComponent.scope
            else -> koinComponent.koin.a.b
        }).get<DateFormatter>()
    }
}
