package com.action.consumerapp

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import app.account.AccountPreferencesUseCase
import app.account.AccountSettingsUseCase
import app.account.AccountSyncUseCase
import app.account.AccountUseCase
import app.account.AccountUseCaseHolder
import app.account.ChangeEmailConfirmCodeUseCase
import app.account.ChangeEmailUseCase
import app.account.ChangePasswordUseCase
import app.account.DeleteAccountUseCase
import app.account.GetProfileUseCase
import app.account.IsLoggedInUseCase
import app.account.LoginUseCase
import app.account.LogoutUseCase
import app.account.LogoutUseCase2
import app.account.RequestAccountDeletionUseCase
import app.barcode.BarcodeBitmapFactory
import app.deeplink.PreferenceStorageHolder as DeeplinkCheck
import app.catalog.di.CatalogModule
import app.di.*
import app.di.analytics.AnalyticsModule
import app.domain.CategoryPickerUseCase
import app.domain.GetMainCategoriesUseCase
import app.domain.GetSubCategoriesUseCase
import app.domain.SelectedCategoryUseCase
import app.domain.products.GetProductDetailsFromCodeUseCase
import app.domain.products.GetProductDetailsFromEanUseCase
import app.domain.products.GetProductDetailsUseCase
import app.domain.products.GetProductsUseCase
import app.domain.category.CategoryMapper
import app.domain.category.SubCategoryMapper
import app.domain.products.LorlaRaUpdater
import app.feature.config.FeatureDependencies
import app.home.state.StartComponentCache
import app.link.ActionLinkBuilder
import app.locale.ChangeLocaleUseCase
import app.locale.LocaleSettingsHolder
import app.locale.ResourceHolder
import app.lorlara.LorlaRaCache
import app.main.BottomBarStateHolder
import app.menu3.GetMenuItemsUseCase
import app.notification.settings.GetAreNotificationsEnabledUseCase
import app.notification.settings.NotificationSettingsInteractor
import app.productsearch.ProductSearchHolder
import app.receipt2.GetReceiptDetailsUseCase
import app.receipt2.ReceiptRepositoryHolder
import app.remoteconfig.ScreenViewThresholdProvider
import app.survey.ScreenViewThresholdConfig
import app.restart.AppRestarter
import app.scratchcard.ScratchcardCache
import app.security.di.SecurityModule
import app.mapping.ShoppingListOperationMapper
import app.shoppinglist.ui.ShoppingListProductFormatter
import app.shoppinglist.usecase.AddToShoppingListUseCase
import app.shoppinglist.usecase.DeleteStruckThroughItemsUseCase
import app.shoppinglist.usecase.EmptyShoppingListUseCase
import app.shoppinglist.usecase.ForceRefreshShoppingListUseCase
import app.shoppinglist.usecase.GetShoppingListUseCase
import app.shoppinglist.usecase.MutateShoppingListUseCase
import app.shoppinglist.usecase.ObserveShoppingListUseCase
import app.shoppinglist.usecase.ObserveShoppingListUseCase2
import app.shoppinglist.usecase.RemoveFromShoppingListUseCase
import app.shoppinglist.usecase.ShoppingListConfig
import app.shoppinglist.usecase.ShoppingListProcessor
import app.shoppinglist.usecase.ShoppingListSettings
import app.shoppinglist.usecase.UnstrikeAllItemsUseCase
import app.shoppinglist.usecase.UpdateQuantityUseCase
import app.shoppinglist.usecase.UpdateShoppingListViaBackendUseCase
import app.shoppinglist.usecase.UpdateStruckThroughUseCase
import app.store2.FavoriteStoreCache
import app.usecase.GetNextPribevikUseCase
import app.usecase.GetPribevikUseCase
import app.usecase.UseCaseContext
import app.weldetor.WeldeTorUseCases
import geocoding2.GeocodingHolder
import kotlinx.serialization.json.Json
import mapping.ScratchcardMapper
import mapping.ScratchcardTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.loadKoinModules
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module
import profile.state.StateHolder
import scratchcard.ScratchcardRepositoryHolder
import store.usecase.GetStoreUseCase
import store.usecase.SearchForStoresUseCase

/*
 * The Koin start that ActionApplication.onCreate spells out, joined to the modules that hold the
 * definitions (the compiled start, app.setup.KoinStartup, loads the same definitions).
 *
 *   appModule                          app.di.appModule (view models; imported by ActionApplication)
 *   setupCacheModule                   caches and state shared between screens (below)
 *   setupAuthModule                    app.security.di.SecurityModule (preference and token stores, migrations)
 *   setupRepositoryModule              app.di.module4Declarations (AppModule4: repositories)
 *   setupServiceModule                 app.catalog.di.CatalogModule (REST + GraphQL clients),
 *                                      app.di.FirebaseMessagingModuleDefinition, app.di.analytics.AnalyticsModule
 *   setupClockModule                   empty: nothing resolves a clock from Koin (app.clock.Clocks is a plain object)
 *   setupDispatchModule                empty: nothing resolves a dispatcher from Koin (coroutines use Dispatchers)
 *   setupFeatureHomeModule             home, product, category, week-deal and store use cases (below)
 *   setupFeatureOnboardingModule       locale choice and restart (below)
 *   setupFeatureAccountModule          account and profile use cases (below)
 *   setupFeatureAuthenticationModule   log in / log out use cases (below)
 *   setupFeatureSettingsModule         notification settings and menu (below)
 *   setupFeatureShoppingListModule     shopping-list use cases (below)
 *   setupFeatureWebviewModule          ActionLinkBuilder (external web links)
 *   setupDataModule                    app.di.AppModule2 (database, Algolia search, shopping-list sync, formatters)
 *                                      and app.di.mapperModule (AppModule5: UI and data mappers)
 *   setupConfigModules()               app.di.AppModuleDefinition (RemoteConfigProvider, Repository) and
 *                                      app.di2.AppModule (feature flags)
 *   startup { … }                      runs its block with BuildConfig.FLAVOR as receiver; the block picks a
 *                                      flavour set and loads it with List<Module>.modularize()
 *   setupMyAction…Module               the "My Action" loyalty programme pieces: scratch cards, stamp card,
 *                                      receipts (below); names without such pieces are empty modules
 *   setupNC…Module                     the same modules: the tree holds one implementation of each, and the
 *                                      screens that use them are reached in every flavour
 */

internal fun KoinApplication.modularize(vararg modules: Module) {
    modules(modules.toList())
}

// Loads a flavour set into the Koin being started (startKoin registers it before running its block).
internal fun List<Module>.modularize() {
    loadKoinModules(this)
}

internal fun KoinApplication.setupConfigModules() {
    modules(module(moduleDeclaration = AppModuleDefinition.instance), app.di2.AppModule)
}

internal fun KoinApplication.startup(flavorModules: String.() -> Unit) {
    BuildConfig.FLAVOR.flavorModules()
}

// Decompiled definitions whose declared result is Any, registered under the type they build.
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> Module.singleAs(noinline definition: Definition<Any>) = single<T> { definition(this, it) as T }

@Suppress("UNCHECKED_CAST")
private inline fun <reified T> Module.factoryAs(noinline definition: Definition<Any>) = factory<T> { definition(this, it) as T }

internal val setupCacheModule: Module
    get() = module {
        single<StartComponentCache>(definition = StartComponentCacheDefinition())
        single<LorlaRaCache>(definition = CreateBannerRepositoryDefinition())
        single<FavoriteStoreCache>(definition = CreateLoyaltyRepositoryDefinition())
        single<ProductSearchHolder>(definition = FilterStateFactory())
        singleAs<StateHolder>(EmptySingleton())
        singleAs<BottomBarStateHolder>(EmptyServiceSingleton())
    }

internal val setupAuthModule: Module
    get() = module(moduleDeclaration = SecurityModule)

internal val setupRepositoryModule: Module
    get() = module(moduleDeclaration = module4Declarations)

internal val setupServiceModule: Module
    get() = module {
        CatalogModule()(this)
        FirebaseMessagingModuleDefinition(this)
        AnalyticsModule()(this)
        // The REST clients' converter reads with JsonConfigurer's relaxed settings.
        single<Json> { Json(builderAction = JsonConfigurer) }
    }

internal val setupClockModule: Module
    get() = module { }

internal val setupDispatchModule: Module
    get() = module { }

internal val setupFeatureHomeModule: Module
    get() = module {
        factory<GetProductDetailsFromCodeUseCase>(definition = ADependencyFactory())
        factory<GetProductDetailsFromEanUseCase>(definition = BDependencyFactory())
        factory<GetProductDetailsUseCase>(definition = ReviewServiceDefinition())
        factory<GetProductsUseCase>(definition = NotificationsDefinition())
        factory<GetMainCategoriesUseCase>(definition = PresenterFactoryDefinition())
        factory { GetSubCategoriesUseCase(get(), get()) }
        factory<CategoryPickerUseCase>(definition = CategoryPickerUseCaseFactory())
        factory<SelectedCategoryUseCase>(definition = SelectedCategoryUseCaseFactory())
        factory<LorlaRaUpdater>(definition = ReportHolderFactory())
        factory { CategoryMapper() }
        factory { SubCategoryMapper() }
        factory<GetPribevikUseCase>(definition = NotificationFactoryDefinition())
        factory<GetNextPribevikUseCase>(definition = CardFactoryDefinition())
        factory<BarcodeBitmapFactory>(definition = ProductLocalSourceDefinition())
        factory<ScreenViewThresholdProvider>(definition = GatewayFactoryDefinition)
        factory<ScreenViewThresholdConfig>(definition = GatewayFactoryDefinition)
        factory<FeatureDependencies>(definition = VersionAwareFactory)
        factory<GetStoreUseCase>(definition = FavoritesUseCaseDefinition())
        factory<SearchForStoresUseCase>(definition = FilterFactoryDefinition())
        factory<GeocodingHolder>(definition = LocalStoreFactoryDefinition())
        // The main screen's deep-link check (app.deeplink, not app.repository's PreferenceStorageHolder).
        factory<DeeplinkCheck>(definition = PreferencesFactoryDefinition())
    }

internal val setupFeatureOnboardingModule: Module
    get() = module {
        factory<ChangeLocaleUseCase>(definition = ChangeLocaleUseCaseDefinition())
        factory<LocaleSettingsHolder>(definition = LocaleSettingsHolderDefinition())
        factoryAs<ResourceHolder>(FactoryWrapper())
        factoryAs<AppRestarter>(ContextFactory())
    }

internal val setupFeatureAccountModule: Module
    get() = module {
        factory<DeleteAccountUseCase>(definition = AccountFactoryDefinition())
        factory<AccountPreferencesUseCase>(definition = AccountPreferencesUseCaseDefinition())
        factory<AccountUseCase>(definition = AccountUseCaseDefinition())
        factory<AccountSyncUseCase>(definition = BillingFactoryDefinition())
        factory<ChangeEmailUseCase>(definition = CartUseCaseDefinition())
        factory<ChangeEmailConfirmCodeUseCase>(definition = WishlistUseCaseDefinition())
        factory<ChangePasswordUseCase>(definition = ChangePasswordUseCaseDefinition())
        factory<GetProfileUseCase>(definition = GetProfileUseCaseDefinition())
        factory<RequestAccountDeletionUseCase>(definition = RequestAccountDeletionUseCaseDefinition())
        factory<AccountSettingsUseCase>(definition = CreateProfilePresenterDefinition())
        factory<AccountUseCaseHolder>(definition = CreateWishlistPresenterDefinition())
    }

internal val setupFeatureAuthenticationModule: Module
    get() = module {
        factoryAs<LoginUseCase>(PrivacyRepositoryDefinition())
        factory<LogoutUseCase>(definition = BasketUseCaseDefinition())
        factory<LogoutUseCase2>(definition = CheckoutUseCaseDefinition())
        factory<IsLoggedInUseCase>(definition = IsLoggedInUseCaseFactory())
        factoryAs<UseCaseContext>(BasketDefinition())
    }

internal val setupFeatureSettingsModule: Module
    get() = module {
        factory<NotificationSettingsInteractor>(definition = SubscriptionFactoryDefinition())
        factoryAs<GetAreNotificationsEnabledUseCase>(NotificationChannelDefinition)
        singleAs<NotificationManager>(NotificationManagerDefinition)
        factory<NotificationManagerCompat> { NotificationManagerCompat.from(androidContext()) }
        factory<GetMenuItemsUseCase>(definition = CreateProductDetailPresenterDefinition())
    }

internal val setupFeatureShoppingListModule: Module
    get() = module {
        factory<AddToShoppingListUseCase>(definition = CreateFilterUseCaseDefinition())
        factory<UpdateQuantityUseCase>(definition = CreateAddressUseCaseDefinition())
        factory<RemoveFromShoppingListUseCase>(definition = ItemViewFactory())
        factory<MutateShoppingListUseCase>(definition = CreateUseCaseDefinition())
        factory<UpdateStruckThroughUseCase>(definition = ModelFactoryDefinition())
        factory<DeleteStruckThroughItemsUseCase>(definition = ZoneControllerFactory())
        factory { UnstrikeAllItemsUseCase(get(), get()) }
        factory<EmptyShoppingListUseCase>(definition = ZoneFactory())
        factory<GetShoppingListUseCase>(definition = ItemStateFactory())
        factoryAs<ObserveShoppingListUseCase>(FlowFactory())
        factory<ObserveShoppingListUseCase2>(definition = ObserveShoppingListUseCaseDefinition())
        factory<UpdateShoppingListViaBackendUseCase>(definition = ItemListViewModelFactory())
        factory<ForceRefreshShoppingListUseCase>(definition = CreateOrderUseCaseDefinition())
        factoryAs<ShoppingListProcessor>(ProcessorFactory())
        factory<ShoppingListProductFormatter>(definition = ShoppingListProductFormatterDefinition())
        factory<ShoppingListConfig>(definition = DeviceTokenFactoryDefinition)
        factory<ShoppingListSettings>(definition = TokenServiceFactoryDefinition)
        factory { ShoppingListOperationMapper() }
    }

internal val setupFeatureWebviewModule: Module
    get() = module {
        factory<ActionLinkBuilder>(definition = CreatePresenterDefinition())
    }

internal val setupDataModule: Module
    get() = module {
        AppModule2(this)
        mapperModule()
    }

internal val setupMyActionAuthModule: Module
    get() = module { }

internal val setupMyActionRepositoryModule: Module
    get() = module {
        factory<ScratchcardRepositoryHolder>(definition = AddressFactoryDefinition())
        factoryAs<ReceiptRepositoryHolder>(SettingsAdapterDefinition())
    }

internal val setupMyActionFeatureHomeModule: Module
    get() = module {
        single<ScratchcardCache>(definition = CreateCheckoutUseCaseDefinition())
        factory<WeldeTorUseCases>(definition = CreateSyncUseCaseDefinition())
        factory<ScratchcardMapper>(definition = ScratchcardMapperDefinition())
        factory<ScratchcardTracker>(definition = ScratchcardTrackerDefinition())
    }

internal val setupMyActionFeatureOnboardingModule: Module
    get() = module { }

internal val setupMyActionFeatureAccountModule: Module
    get() = module {
        factoryAs<GetReceiptDetailsUseCase>(SettingsDefinition())
    }

internal val setupMyActionFeatureAuthenticationModule: Module
    get() = module { }

internal val setupMyActionSettingsModule: Module
    get() = module { }

internal val setupMyActionWebviewModule: Module
    get() = module { }

internal val setupNCAuthModule: Module get() = setupMyActionAuthModule
internal val setupNCRepositoryModule: Module get() = setupMyActionRepositoryModule
internal val setupNCFeatureHomeModule: Module get() = setupMyActionFeatureHomeModule
internal val setupNCFeatureOnboardingModule: Module get() = setupMyActionFeatureOnboardingModule
internal val setupNCFeatureAccountModule: Module get() = setupMyActionFeatureAccountModule
internal val setupNCFeatureAuthenticationModule: Module get() = setupMyActionFeatureAuthenticationModule
internal val setupNCWebviewModule: Module get() = setupMyActionWebviewModule
internal val setupNCFeatureSettingsModule: Module get() = setupMyActionSettingsModule
