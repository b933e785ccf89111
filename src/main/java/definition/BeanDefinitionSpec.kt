package definition

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Koin's BeanDefinition constructor as the decompiled modules call it: the Kind comes as R8's
 * unboxed enum int (1 = Singleton, 2 = Factory, 3 = Scoped) and no secondary types are given.
 */
fun <T> BeanDefinitionSpec(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: Definition<T>,
    kind: Int,
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, Kind.entries[kind - 1], emptyList())
