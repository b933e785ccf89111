/*
 * Offers two Koin helpers as static members: the key a definition is indexed under, and a timer
 * that returns a block's result together with its running time.
 */
package xk

import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.measureTimedValue
import org.koin.core.definition.indexKey
import org.koin.core.qualifier.Qualifier

/** R8-merged static holder; the members used by the Koin start stand for Koin's own helpers. */
object sb_2 {
    /** Koin's `indexKey(clazz, typeQualifier, scopeQualifier)` */
    @JvmStatic
    fun D(clazz: KClass<*>, typeQualifier: Qualifier?, scopeQualifier: Qualifier): String =
        indexKey(clazz, typeQualifier, scopeQualifier)

    /** Koin's `measureDurationForResult`: the result and the time it took in milliseconds. */
    @JvmStatic
    fun <T> G(code: () -> T): Pair<T, Double> {
        // Runs code once. An exception from it passes straight through, and no time is reported.
        val timed = measureTimedValue(code)
        // Fractions of a millisecond are kept: 1500 microseconds gives 1.5.
        return timed.value to timed.duration.toDouble(DurationUnit.MILLISECONDS)
    }
}
