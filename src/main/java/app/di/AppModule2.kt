/*
 * Declares a module as a function over ModuleBuilder that registers shopping list, database,
 * search, formatting and remote config bindings in the root scope. Singles go through
 * BeanRegistrar.createSingle, and when the builder's createdAtStart flag is set the returned
 * factory is added to eagerInstances. Factories go through FactoryRegistrar.addFactory or are
 * indexed directly by primary type. Bindings depend on each other when they are resolved: for
 * example, the SearchIndexProvider single pulls in the ClientSearch single through
 * RepositoryDefinition. Only the coordinator and the store searcher get extra key mappings.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di

import app.data.local.SubscriptionDao
import app.data.local.TopicDao
import feedback.FeedbackHelper as FeedbackCoordinator
import app.remoteconfig.FeatureFlagChecker
import app.remoteconfig.RemoteConfigWrapper
import app.search3.AlgoliaStoreSearcher
import app.search3.ProductSearcher
import app.search3.SearchPagingFactory
import app.search3.SearchRepository
import app.search4.SearchIndexProvider
import com.algolia.search.client.ClientSearch as SearchIndexProvider5
import shoppinglist.ShoppingListController
import app.shoppinglist.ShoppingListMutator
import app.store2.StoreTracker
import app.support.BeanRegistrar
import app.tracking.ProductTracker
import app.util.DateFormatter
import app.util.DiscountFormatter
import app.util.PriceFormatter
import app.util.ResourceProvider
import binding.BindingKeys
import com.action.consumerapp.data.datasource.local.database.ActionDatabase
import com.action.consumerapp.feature.shoppinglist.ShoppingListSyncer
import com.algolia.search.model.Attribute
import app.preferences.AlgoliaEnvironment
import definition.BeanDefinitionSpec
import app.locale.FeatureFlagResolver
import instance.DefinitionHolder
import json.ConfigProvider
import module.ModuleBuilder
import qualifier.QualifierKey
import registry.Qualifiers
import app.deeplink2.AppSettings
import work.WorkScheduler

/**
 * Holds no state of its own; every registration lands on the ModuleBuilder passed to invoke.
 */
internal object AppModule2 : Function1<ModuleBuilder, Unit> {
  /**
   * Each single below reads createdAtStart from this builder, so the flag must be set before
   * invoke runs for eager creation to take effect.
   */
  override fun invoke(`$this$module`: ModuleBuilder) {
    // Kind 1 registers a single, kind 2 a factory.
    val rootScope = Qualifiers.rootScopeQualifier
    // Each single follows the same pattern. createSingle returns the factory, and it joins
    // eagerInstances only when the builder asks for creation at start; otherwise the instance is
    // built on first get.
    val syncerFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, ShoppingListSyncer::class, null, CreateShoppingListSyncerDefinition(), 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(syncerFactory)
    }
    // AppSettings single; its definition is an object, while the syncer above gets a newly
    // constructed definition instance.
    val settingsFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, AppSettings::class, null, OblanorConfigDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(settingsFactory)
    }
    // The spec is kept in a variable so its secondary types and qualifiers can be read after
    // registration. Unlike the other singles, the coordinator is never added to eagerInstances,
    // even with createdAtStart set, so it is built on first lookup.
    val coordinatorDefinition = BeanDefinitionSpec(rootScope, FeedbackCoordinator::class, null, CreateContextTrackerDefinition(), 1)
    val coordinatorFactory = BeanRegistrar.createSingle(coordinatorDefinition, `$this$module`)
    // Each secondary type on the spec gets an extra key pointing at the same factory, so a lookup
    // by that type returns the one coordinator instance. If the spec carries no secondary types,
    // the loop does nothing and the coordinator is reachable only by its primary type.
    for (secondaryType in coordinatorDefinition.secondaryTypes) {
      `$this$module`.saveMapping(BindingKeys.indexKey(secondaryType, coordinatorDefinition.qualifier, coordinatorDefinition.scopeQualifier), coordinatorFactory, false)
    }
    // With createdAtStart, the ActionDatabase factory is added to eagerInstances ahead of the two
    // DAO singles that follow.
    val databaseFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, ActionDatabase::class, null, ActionDatabaseSingletonDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(databaseFactory)
    }
    // TopicDao and SubscriptionDao are separate singles with their own definitions, and neither
    // has a qualifier.
    val topicDaoFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, TopicDao::class, null, ActionDatabaseDaoSingletonDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(topicDaoFactory)
    }
    val subscriptionDaoFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, SubscriptionDao::class, null, ActionDatabaseSyncSingletonDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(subscriptionDaoFactory)
    }
    // RepositoryDefinition resolves this unqualified ClientSearch binding by type when it builds
    // the SearchIndexProvider single.
    val searchClientFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, SearchIndexProvider5::class, null, AlgoliaSearchDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(searchClientFactory)
    }
    // Five Attribute singles share one type and differ only by their QualifierKey name. A get for
    // Attribute must pass the matching qualifier, and reusing a name would put two definitions
    // under the same key.
    val categoryQualifier = QualifierKey("categoryAttribute")
    val categoryFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, Attribute::class, categoryQualifier, CategoryAttributeDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(categoryFactory)
    }
    val subCategoryQualifier = QualifierKey("subCategoryAttribute")
    // SubCategoryAttribute and PriceRangeAttribute supply their definitions through an instance
    // field; the registration pattern is otherwise the same as the other attributes.
    val subCategoryFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, Attribute::class, subCategoryQualifier, SubCategoryAttribute.instance, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(subCategoryFactory)
    }
    val priceRangeQualifier = QualifierKey("priceRangeAttribute")
    val priceRangeFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, Attribute::class, priceRangeQualifier, PriceRangeAttribute.instance, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(priceRangeFactory)
    }
    val dealQualifier = QualifierKey("dealAttribute")
    val dealFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, Attribute::class, dealQualifier, DealAttributeDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(dealFactory)
    }
    val newQualifier = QualifierKey("newAttribute")
    val newFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, Attribute::class, newQualifier, NewAttributeDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(newFactory)
    }
    // RepositoryDefinition builds this single from the ClientSearch single, the algoliaCredentials
    // of ApiEnvironment and LocalePreferences. Because it is a single, those values are taken
    // once, when it is first created.
    val searchIndexFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, SearchIndexProvider::class, null, RepositoryDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(searchIndexFactory)
    }
    val configFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, ConfigProvider::class, null, ConfigProviderDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(configFactory)
    }
    // WorkScheduler is kind 2, so each lookup builds a new instance and nothing is added to
    // eagerInstances.
    FactoryRegistrar.addFactory(BeanDefinitionSpec(rootScope, WorkScheduler::class, null, ClientDefinition, 2), `$this$module`)
    // ShoppingListMutator is shared, so every UpdateStruckThroughUseCase built in
    // ModelFactoryDefinition receives the same mutator.
    val mutatorFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, ShoppingListMutator::class, null, ProviderDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(mutatorFactory)
    }
    // RepositoryDefinition reads its credentials from ApiEnvironment, a different type, not from
    // this AlgoliaEnvironment binding.
    val environmentFactory = BeanRegistrar.createSingle(BeanDefinitionSpec(rootScope, AlgoliaEnvironment::class, null, AlgoliaCredentialsDefinition, 1), `$this$module`)
    if (`$this$module`.createdAtStart) {
      `$this$module`.eagerInstances.add(environmentFactory)
    }
    // ItemFactoryDefinition resolves ResourceProvider for each PriceRangeMapper; as a factory, it
    // hands each mapper a fresh instance.
    FactoryRegistrar.addFactory(BeanDefinitionSpec(rootScope, ResourceProvider::class, null, RepositoryFactory2, 2), `$this$module`)
    // From here several factories are indexed directly by primary type through a DefinitionHolder
    // instead of FactoryRegistrar; neither path applies eager creation.
    `$this$module`.indexPrimaryType(DefinitionHolder(BeanDefinitionSpec(rootScope, ShoppingListController::class, null, CheckoutFactory, 2)))
    `$this$module`.indexPrimaryType(DefinitionHolder(BeanDefinitionSpec(rootScope, ProductTracker::class, null, ProductFactoryDefinition(), 2)))
    FactoryRegistrar.addFactory(BeanDefinitionSpec(rootScope, SearchPagingFactory::class, null, SearchDefinitionFactory(), 2), `$this$module`)
    `$this$module`.indexPrimaryType(DefinitionHolder(BeanDefinitionSpec(rootScope, ProductSearcher::class, null, AlgoliaFilterFactory, 2)))
    // The holder is kept in a variable because the SearchRepository mapping below has to point at the
    // same holder that was indexed under AlgoliaStoreSearcher.
    val storeSearcherHolder = DefinitionHolder(BeanDefinitionSpec(rootScope, AlgoliaStoreSearcher::class, null, AlgoliaStoreSearcherDefinition(), 2))
    `$this$module`.indexPrimaryType(storeSearcherHolder)
    // Also bind the store searcher under its secondary type.
    val storeSearcherType = SearchRepository::class
    val boundDefinition = storeSearcherHolder.beanDefinition
    // The plus operator builds a new list with SearchRepository appended, so existing secondary types
    // are kept.
    boundDefinition.secondaryTypes = boundDefinition.secondaryTypes + storeSearcherType
    val mappedDefinition = storeSearcherHolder.beanDefinition
    // The key reuses the definition's own qualifier and scope qualifier; lookups by SearchRepository
    // therefore need those same values. This call passes true, unlike the coordinator mappings,
    // which pass false.
    `$this$module`.saveMapping(BindingKeys.indexKey(storeSearcherType, mappedDefinition.qualifier, mappedDefinition.scopeQualifier), storeSearcherHolder, true)
    // The remaining registrations are factories for trackers, remote config, formatters and
    // feature flag helpers, each built anew per lookup.
    `$this$module`.indexPrimaryType(DefinitionHolder(BeanDefinitionSpec(rootScope, StoreTracker::class, null, StoreTrackerDefinition(), 2)))
    `$this$module`.indexPrimaryType(DefinitionHolder(BeanDefinitionSpec(rootScope, RemoteConfigWrapper::class, null, RemoteConfigWrapperDefinition(), 2)))
    `$this$module`.indexPrimaryType(DefinitionHolder(BeanDefinitionSpec(rootScope, PriceFormatter::class, null, PriceFormatterDefinition(), 2)))
    `$this$module`.indexPrimaryType(DefinitionHolder(BeanDefinitionSpec(rootScope, DateFormatter::class, null, ServiceFactory(), 2)))
    FactoryRegistrar.addFactory(BeanDefinitionSpec(rootScope, DiscountFormatter::class, null, CacheFactory(), 2), `$this$module`)
    `$this$module`.indexPrimaryType(DefinitionHolder(BeanDefinitionSpec(rootScope, FeatureFlagChecker::class, null, ServiceFactoryDefinition, 2)))
    FactoryRegistrar.addFactory(BeanDefinitionSpec(rootScope, FeatureFlagResolver::class, null, CreateProductUseCaseDefinition(), 2), `$this$module`)
  }
}
