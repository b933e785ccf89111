package binding

import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// Koin's indexKey (org.koin.core.definition), the key a definition is mapped under in a Module.
object BindingKeys {
    fun indexKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String =
        org.koin.core.definition.indexKey(clazz, qualifier, scopeQualifier)
}
