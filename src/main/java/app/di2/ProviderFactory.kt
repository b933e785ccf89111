package app.di2

import app.featureflags.BooleanResourceReader
import app.misc.b4_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition that builds the BooleanResourceReader from the resolving scope.
internal object ProviderFactory : (Scope, ParametersHolder) -> BooleanResourceReader {
    /**
     * Koin calls this on each resolution. The parameters are ignored; only the resolving scope is
     * used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BooleanResourceReader =
        BooleanResourceReader(b4_2.m(scope))
}
