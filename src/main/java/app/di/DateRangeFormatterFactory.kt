/*
 * Builds a DateRangeFormatter from two dependencies in constructor order: the DateFormatter comes
 * through InstanceResolver with the caller's parameters, and the ResourceProvider comes from a
 * plain get on the same scope.
 */
package app.di

import app.mapper.DateRangeFormatter
import app.support.InstanceResolver
import app.util.DateFormatter
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DateRangeFormatterFactory : (Scope, ParametersHolder) -> DateRangeFormatter {
    override fun invoke(p1: Scope, p2: ParametersHolder): DateRangeFormatter = p1.run { DateRangeFormatter(InstanceResolver.resolve<DateFormatter,DateFormatter>(p1, "\$this\$factory", p2, "it", DateFormatter::class.java, null, null),get<ResourceProvider>()) }
}
