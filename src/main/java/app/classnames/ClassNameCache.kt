@file:JvmName("ClassNameCache")

package app.classnames

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Cache of JVM class names, keyed by Kotlin class.
 */
@JvmField
val cache = ConcurrentHashMap<KClass<*>, String>()

/**
 * Returns the JVM name of this class, looking it up once and caching it.
 */
fun KClass<*>.javaClassName(): String {
    val map = cache
    var name = map[this]
    // Two threads may both miss here; each stores the same name, so either wins.
    if (name == null) {
        name = this.java.name
        map[this] = name
    }
    return name
}
