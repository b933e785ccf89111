package app.di

import app.domain.products.LorlaRaUpdater
import app.lorlara.LorlaRaCache
import app.support.InstanceResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ReportHolderFactory : (Scope, ParametersHolder) -> LorlaRaUpdater {
    /**
     * The updater needs only a LorlaRaCache, and that cache is resolved through
     * InstanceResolver.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): LorlaRaUpdater = p1.run { LorlaRaUpdater(InstanceResolver.resolve<LorlaRaCache,LorlaRaCache>(p1, "\$this\$factory", p2, "it", LorlaRaCache::class.java, null, null)) }
}
