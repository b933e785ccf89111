package rt

import definition.BeanDefinitionSpec
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// R8 name of Koin's BeanDefinition constructor (package org.koin.core.definition became rt), called
// with R8's unboxed Kind int; see definition.BeanDefinitionSpec.
fun <T> a_2(scopeQualifier: Qualifier, primaryType: KClass<*>, qualifier: Qualifier?, definition: Definition<T>, kind: Int): BeanDefinition<T> =
    BeanDefinitionSpec(scopeQualifier, primaryType, qualifier, definition, kind)
