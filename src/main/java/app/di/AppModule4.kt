package app.di

import app.preferences.ApiEnvironment
import app.repository.AccountRepository
import app.repository.AuthenticationRepository
import app.repository.MobileHomeRepository
import app.repository.PreferenceStorageGuard
import app.repository.PreferenceStorageHolder
import app.repository.ProductRepository
import app.repository.ReceiptRepository
import app.repository.SearchHistoryStore
import app.repository.PribevikRepository
import app.repository.notification.NotificationRepository
import app.domain.category.CategoryRepository
import categorypicker.CategoryPickerRepository
import app.domain.loyalty.CampaignRepository
import app.domain.loyalty.ScratchcardRepository
import app.cookie.storage.CookieConsentRepository
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.RemoteShoppingListRepository
import geocoding.GeocodingRepository
import ut.Module

/** Singleton registrations for repositories and stores. */
val module4Declarations: Module.() -> Unit = {
    single<SearchHistoryStore>(definition = SingletonFactory())
    single<AccountRepository>(definition = CreateSearchRepositoryDefinition())
    single<ApiEnvironment>(definition = EnvironmentSingletonDefinition)
    single<PribevikRepository>(definition = CompositeServiceFactory())
    single<CategoryRepository>(definition = CreateNotificationUseCaseDefinition())
    single<CategoryPickerRepository>(definition = ComposeUseCaseDefinition())
    single<MobileHomeRepository>(definition = GatewayDefinition())
    single<PreferenceStorageGuard>(definition = CreateCartRepositoryDefinition())
    single<ProductRepository>(definition = ProductRepositoryDefinition())
    single<PreferenceStorageHolder>(definition = PreferenceStorageHolderDefinition())
    single<AuthenticationRepository>(definition = SyncServiceFactoryDefinition())
    single<LocalShoppingListRepository>(definition = ActionDatabaseRepositoryDefinition())
    single<RemoteShoppingListRepository>(definition = SettingsRepositoryDefinition())
    single<CampaignRepository>(definition = HomeRepositoryDefinition())
    single<ScratchcardRepository>(definition = ScratchcardRepositoryDefinition())
    single<CookieConsentRepository>(definition = CookieConsentRepositoryDefinition())
    single<ReceiptRepository>(definition = ReceiptRepositoryDefinition())
    single<GeocodingRepository>(definition = SingletonGatewayFactory())
    single<NotificationRepository>(definition = FirebaseMessagingSingleton())
}
