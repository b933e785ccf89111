/*
 * Fills a ModuleBuilder with two definitions, one for Repository and one for RemoteConfigProvider.
 * Each is built by ModuleDsl.define from a spec under Qualifiers.key and added to the builder's
 * definitions list only when the builder reports itself enabled. The definition lambdas are the
 * shared companion instances of ContextRepositoryDefinition and RemoteConfigProviderDefinition.
 */
package app.di

import component.Repository
import config.RemoteConfigProvider
import app.support.ModuleDsl
import registry.Qualifiers
import module.ModuleBuilder
import instance.BeanDefinition
import definition.BeanDefinitionSpec

class AppModuleDefinition : Function1<ModuleBuilder, Unit> {
    override fun invoke(p1: ModuleBuilder): Unit {
        val repoDef: BeanDefinition = ModuleDsl.define(
            BeanDefinitionSpec(
                scopeQualifier = Qualifiers.key,
                primaryType = Repository::class,
                qualifier = null,
                definition = ContextRepositoryDefinition.instance,
                kind = 1
            ),
            p1
        )
        // define has already run at this point even when the builder is disabled; only the add is
        // skipped.
        if (p1.isEnabled) {
            p1.definitions.add(repoDef)
        }

        val zoDef: BeanDefinition = ModuleDsl.define(
            BeanDefinitionSpec(
                scopeQualifier = Qualifiers.key,
                primaryType = RemoteConfigProvider::class,
                qualifier = null,
                definition = RemoteConfigProviderDefinition.instance,
                kind = 1
            ),
            p1
        )
        if (p1.isEnabled) {
            p1.definitions.add(zoDef)
        }

        return Unit
    }

    companion object {
        /**
         * Single shared instance, so callers can pass this function around without creating a new
         * one each time.
         */
        val instance: AppModuleDefinition = AppModuleDefinition()
    }
}
