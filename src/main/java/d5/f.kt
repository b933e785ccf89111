package d5

import androidx.arch.core.util.Function
import androidx.paging.DataSource

// R8 name of the factory that DataSource.Factory.map returns: f(factory, fn) = factory.map(fn).
fun <K, V, T> f(factory: DataSource.Factory<K, V>, function: Function<V, T>): DataSource.Factory<K, T> =
    factory.map(function)
