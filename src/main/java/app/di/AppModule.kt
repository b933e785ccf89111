package app.di

import app.renvevel.RenveVelViewModel
import app.clicklisteners.EntryResultViewModel
import app.debugmenu2.DebugMenuViewModel
import app.feature.register.RegisterWithEmailViewModel
import app.filter.FilterAndSortViewModel
import app.giftcard.GiftCardViewModel
import app.login2.LoginViewModel
import app.galvevik.GalveVikViewModel
import app.loyalty2.LoyaltyCardViewModel
import app.loyalty2.MyActionViewModel
import app.main.MainViewModel
import app.maincategory.SubCategoriesViewModel
import app.menu2.MenuViewModel
import app.oblanor.OblanorConfirmationViewModel
import app.onboarding2.OnboardingViewModel
import app.productscan.ProductScannerViewModel
import productdetails.ProductDetailsViewModel
import app.calvator.CalvaTorViewModel
import app.profile.ChangeEmailViewModel
import app.profile.ChangeEmailViewModel2
import app.profile.ChangePasswordViewModel
import app.profile.DeleteAccountViewModel
import app.profile.EditProfileViewModel
import app.receipts.ReceiptDetailsViewModel
import app.receipts.ReceiptOverviewViewModel
import app.scratchcard.overview.ScratchcardExplanationViewModel
import app.scratchcard.overview.ScratchcardOverviewViewModel
import app.search4.ProductSearchViewModel
import app.shoppinglist.ui.ShoppingListViewModel
import app.weldetor.WeldeTorViewModel
import app.start.StartViewModel
import app.store.search.StoreSearchViewModel
import app.ui.clicks.ForgotPasswordViewModel
import app.ui.products.ProductsViewModel
import app.cookieconsent.ui.CookieConsentViewModel
import app.cookieconsent.ui.CookieSettingsViewModel
import app.pribevik.PribevikNextWeekViewModel
import app.pribevik.PribevikThisWeekViewModel
import app.pribevik.PribevikViewModel
import solmerex.AlveVanViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import garladex.ui.GarlaDexViewModel
import fennelio.FenneLioViewModel
import store.details.StoreDetailsViewModel

/**
 * This is a getter, not a stored val. Every access builds a new Module with new definition
 * objects, so read it once and load that result.
 */
internal val appModule
    get() = module {
        // Koin's viewModel DSL ties each instance to its ViewModelStoreOwner. The instance
        // survives configuration changes and is cleared along with that owner.
        viewModel<MainViewModel> {
            MainViewModel(
                    analyticsTracker = get(),
                    bottomBarStateHolder = get()
            )
        }

        // Each get() resolves only when this view model is first requested. A missing binding
        // fails when that screen opens, not when the module loads.
        viewModel<StartViewModel> {
            StartViewModel(
                    isLoggedInUseCase = get(),
                    startDestinationProvider = get(),
                    remoteConfig = get(),
                    gdprStandardsChecker = get(),
                    localePreferences = get(),
                    cookieBanner = get()
            )
        }

        // All arguments are named. Reordering the constructor keeps this compiling, but renaming a
        // parameter breaks it, and the same holds for every definition here.
        viewModel<RenveVelViewModel> {
            RenveVelViewModel(
                    orderRepository = get(),
                    shoppingListController = get(),
                    climateKilograms = get(),
                    climateTracker = get(),
                    shoppingListTracker = get(),
                    analyticsTracker = get(),
                    productsService = get(),
                    receiptRepository = get(),
                    neutralPribevikService = get(),
                    receiptTracker = get(),
                    resourceProvider = get(),
                    receiptCurrencyMapper = get(),
                    resetStoreHandler = get()
            )
        }

        // Takes the same controller, shopping list tracker and analytics types as
        // RenveVelViewModel. Whether it shares instances depends on how those are registered.
        viewModel<MyActionViewModel> {
            MyActionViewModel(
                    shoppingListController = get(),
                    shoppingListTracker = get(),
                    analyticsTracker = get()
            )
        }

        // RenveVelViewModel and StoreSearchViewModel also take resetStoreHandler, so changing
        // its binding affects all three screens.
        viewModel<MenuViewModel> {
            MenuViewModel(
                    resetStoreHandler = get(),
                    clubcardEvents = get(),
                    analyticsTracker = get(),
                    remoteConfig = get(),
                    menuTracker = get(),
                    appversionCache = get(),
                    loyaltyCardRepository = get(),
                    loyaltyCardTracker = get()
            )
        }

        // EditProfile, Login and ChangeEmail view models all take clockService and
        // customerService. Changing either binding touches all three.
        viewModel<EditProfileViewModel> {
            EditProfileViewModel(
                    profileRepository = get(),
                    customerService = get(),
                    clockService = get(),
                    negativeServiceStatusChecker = get(),
                    remoteConfig = get(),
                    analyticsTracker = get()
            )
        }

        // Registered without any build condition, so every build that loads this module can create
        // it.
        viewModel<DebugMenuViewModel> {
            DebugMenuViewModel(
                    appPreferences = get(),
                    serviceStatusRepository = get(),
                    remoteConfig = get(),
                    adjustEventRepository = get(),
                    tagDatabase = get()
            )
        }

        // This is the imported app.onboarding2.OnboardingViewModel. A second class with the same
        // simple name is registered next.
        viewModel<OnboardingViewModel> {
            OnboardingViewModel(
                    bannerRepository = get(),
                    analyticsTracker = get(),
                    isLoggedInUseCase = get(),
                    personalisationPreferences = get(),
                    entryRepository = get()
            )
        }

        // Fully qualified to avoid the import clash. Both bindings coexist because Koin keys
        // definitions by class, not by simple name.
        viewModel<onboarding.OnboardingViewModel> {
            onboarding.OnboardingViewModel(
                    notificationPreferences = get(),
                    storedLanguage = get(),
                    localePreferences = get(),
                    languageTracker = get(),
                    isLoggedInUseCase = get(),
                    cookieBanner = get(),
                    permissionHandler = get(),
                    analyticsPreferences = get()
            )
        }

        // The ignored lambda parameter is the ParametersHolder. This form behaves like a plain
        // block without it.
        viewModel { _ ->
            GalveVikViewModel(
                    remoteConfig = get(),
                    loginConfigurationProvider = get()
            )
        }

        // No type argument is given, so Koin takes the binding type from the lambda's return type,
        // here EntryResultViewModel.
        viewModel {
            EntryResultViewModel(
                    appRestarter = get(),
                    eventRepository = get(),
                    entryResultTracker = get(),
                    exportRepository = get(),
                    checkoutProcessor = get(),
                    checkoutConfig = get(),
                    entryTracker = get()
            )
        }

        // LoginViewModel also takes userify and appsFlyerProvider, so registration and login
        // resolve those same bindings.
        viewModel {
            RegisterWithEmailViewModel(
                    userify = get(),
                    appsFlyerProvider = get(),
                    remoteConfig = get(),
                    accountCreationRepository = get(),
                    profileRepository = get(),
                    analyticsTracker = get()
            )
        }

        // Both the Google and Apple login delegates are built together with this view model, even
        // if neither sign-in is used.
        viewModel {
            LoginViewModel(
                    shoppingListController = get(),
                    userKyor = get(),
                    userify = get(),
                    clockService = get(),
                    customerService = get(),
                    appsFlyerProvider = get(),
                    loyaltyCardRepository = get(),
                    googleAuthenticator = get(),
                    googleLoginDelegate = get(),
                    appleLoginDelegate = get(),
                    remoteConfig = get(),
                    negativeServiceStatusChecker = get(),
                    gdprStandardsChecker = get(),
                    analyticsTracker = get()
            )
        }

        // Takes forgotPasswordRepository alone for account data. No profile or customer service is
        // injected here.
        viewModel {
            ForgotPasswordViewModel(
                    forgotPasswordRepository = get(),
                    clockService = get(),
                    negativeServiceStatusChecker = get(),
                    analyticsTracker = get()
            )
        }

        viewModel {
            ChangePasswordViewModel(
                    negativeServiceStatusChecker = get(),
                    analyticsTracker = get()
            )
        }

        // ChangeEmailViewModel2 is a separate class from ChangeEmailViewModel below and has its
        // own, smaller dependency set. Both stay registered.
        viewModel {
            ChangeEmailViewModel2(
                    loyaltyCardRepository = get(),
                    negativeServiceStatusChecker = get(),
                    remoteConfig = get()
            )
        }

        viewModel {
            ChangeEmailViewModel(
                    profileRepository = get(),
                    accountCreationRepository = get(),
                    customerService = get(),
                    clockService = get(),
                    remoteConfig = get(),
                    negativeServiceStatusChecker = get(),
                    analyticsTracker = get()
            )
        }

        // Takes both warning availability checkers. Each needs its own binding, or creating this
        // view model fails.
        viewModel {
            DeleteAccountViewModel(
                    deleteAccountRepository = get(),
                    negativeServiceStatusChecker = get(),
                    jan2025WarningAvailabilityChecker = get(),
                    login2025WarningAvailabilityChecker = get(),
                    remoteConfig = get(),
                    localePreferences = get(),
                    analyticsTracker = get()
            )
        }

        // Twenty-nine dependencies, all resolved at creation. Any missing one fails when this
        // screen first asks for its view model.
        viewModel {
            ProductsViewModel(
                    listerErrorViewModelMapper = get(),
                    storeModeChangedRepository = get(),
                    shoppingListPreferences = get(),
                    shoppingListController = get(),
                    productListFilter = get(),
                    viewModelMapper = get(),
                    isLoggedInUseCase = get(),
                    userService = get(),
                    userify = get(),
                    flagsRepository = get(),
                    facetRepository = get(),
                    savedFilters = get(),
                    storeRepository = get(),
                    remoteConfig = get(),
                    googleAuthenticator = get(),
                    googleLoginDelegate = get(),
                    appleLoginDelegate = get(),
                    scanner = get(),
                    negativeServiceStatusChecker = get(),
                    gdprStandardsChecker = get(),
                    analyticsTracker = get(),
                    algoliaRepository = get(),
                    searchTracker = get(),
                    bannerRepository = get(),
                    articleRepository = get(),
                    jan2025WarningAvailabilityChecker = get(),
                    renveVelEnabledChecker = get(),
                    localStoreRepository = get(),
                    plusSolution = get()
            )
        }

        // storeModeChangedRepository is injected here too, as in the products, pribevik and
        // shopping list view models.
        viewModel {
            ProductScannerViewModel(
                    isLoggedInUseCase = get(),
                    scanningRepository = get(),
                    customerService = get(),
                    clockService = get(),
                    remoteConfig = get(),
                    analyticsTracker = get(),
                    storeModeChangedRepository = get()
            )
        }

        viewModel { _ ->
            OblanorConfirmationViewModel(
                    oblanorRepository = get()
            )
        }

        viewModel {
            ProductSearchViewModel(
                    isLoggedInUseCase = get(),
                    searchSession = get(),
                    algoliaClient = get()
            )
        }

        // This is the fully qualified app.plp.ui class. It is distinct from the imported
        // app.calvator.CalvaTorViewModel registered further down.
        viewModel {
            app.plp.ui.CalvaTorViewModel(
                    observeShoppingListUseCase = get(), //ObserveShoppingListUseCase2
                    isLoggedInUseCase = get(), //IsLoggedInUseCase
                    analyticsTracker = get(), //AnalyticsTracker2
                    resourceProvider = get(), //ResourceProvider
                    searchIndexProvider = get(), //SearchIndexProvider
                    searchPagingFactory = get(), //SearchPagingFactory
                    fragmentArgs = get() //PagedCalvaTorFragmentArgs
            )
        }

        viewModel {
            PribevikViewModel(
                    appPreferences = get(),
                    navigator = get(),
                    appsFlyerProvider = get()
            )
        }

        // Argument names must match each constructor exactly. This one takes pribevikTracker,
        // while the next-week view model takes weekdealTracker.
        viewModel {
            PribevikThisWeekViewModel(
                    filtersStateHolder = get(),
                    productBadgesService = get(),
                    userService = get(),
                    flagsRepository = get(),
                    facetRepository = get(),
                    productListFilter = get(),
                    savedFilters = get(),
                    pribevikMapper = get(),
                    isLoggedInUsecase = get(),
                    pribevikTracker = get(),
                    localePreferences = get(),
                    appPreferences = get(),
                    cachedWeekdealProductRepository = get(),
                    shoppingListController = get(),
                    storeRepository = get(),
                    showShoppingListPromotionsHelper = get(),
                    renveVelEnabledChecker = get(),
                    storeModeChangedRepository = get(),
                    specialFilterLoader = get(),
                    savedSortFiltersStorage = get()
            )
        }

        // Takes the same dependency set as the this-week screen in a different order. Named
        // arguments make that order irrelevant.
        viewModel {
            PribevikNextWeekViewModel(
                    appPreferences = get(),
                    filtersStateHolder = get(),
                    productBadgesService = get(),
                    userService = get(),
                    flagsRepository = get(),
                    facetRepository = get(),
                    productListFilter = get(),
                    savedFilters = get(),
                    cachedWeekdealProductRepository = get(),
                    pribevikMapper = get(),
                    isLoggedInUsecase = get(),
                    weekdealTracker = get(),
                    shoppingListController = get(),
                    storeRepository = get(),
                    showShoppingListPromotionsHelper = get(),
                    renveVelEnabledChecker = get(),
                    storeModeChangedRepository = get(),
                    localePreferences = get(),
                    specialFilterLoader = get(),
                    savedSortFiltersStorage = get()
            )
        }

        // Passes a definition object instead of a lambda. Its Function2 shape fits Koin's
        // definition type, and each module build creates a new one.
        viewModel<CalvaTorViewModel>(definition = SearchViewModelDefinition())

        viewModel {
            ProductDetailsViewModel(
                    forYouProductService = get(),
                    recipeRepository = get(),
                    algoliaRepository = get(),
                    productRepository = get(),
                    ageVerificationTracker = get(),
                    legalAgeVerificationRepository = get(),
                    analyticsTracker = get(),
                    productDetailsTracker = get()
            )
        }

        viewModel {
            SubCategoriesViewModel(
                    algoliaRepository = get(),
                    uiModelMapper = get(),
                    analyticsTracker = get()
            )
        }

        viewModel {
            FilterAndSortViewModel(
                    algoliaRepository = get(),
                    storeRepository = get(),
                    analyticsTracker = get(),
                    facetLabelMapper = get(),
                    priceRangeMapper = get()
            )
        }

        // Twenty-one dependencies. smartShoppingTimer is also injected into the scratchcard
        // details and gift card view models.
        viewModel {
            ShoppingListViewModel(
                    shoppingListController = get(),
                    shoppingListTracker = get(),
                    analyticsTracker = get(),
                    isLoggedInUseCase = get(),
                    payBackService = get(),
                    shoppingListPreferences = get(),
                    pribevikService = get(),
                    reachuProvider = get(),
                    recyclingDataProvider = get(),
                    climateKilograms = get(),
                    remoteConfig = get(),
                    priceFormatter = get(),
                    appsFlyerProvider = get(),
                    resourceProvider = get(),
                    showShoppingListPromotionsHelper = get(),
                    storeModeChangedRepository = get(),
                    liveAnnouncement = get(),
                    appPreferences = get(),
                    productRepository = get(),
                    smartShoppingTimer = get(),
                    renveVelEnabledChecker = get()
            )
        }

        viewModel {
            WeldeTorViewModel(
                    isLoggedInUseCase = get(),
                    clockService = get(),
                    remoteConfig = get(),
                    appPreferences = get(),
                    analyticsTracker = get(),
                    weldeTorRepository = get(),
                    weldeTorRequestStatus = get()
            )
        }

        // Koin resolves these short-named arguments by the constructor's parameter types. The
        // names repo and mapper play no part in lookup.
        viewModel {
            ScratchcardOverviewViewModel(
                    repo = get(),
                    mapper = get(),
                    alertEngine = get(),
                    alertTracker = get()
            )
        }

        // Shares alertTracker with the overview view model and smartShoppingTimer with the gift
        // card and shopping list view models.
        viewModel {
            FenneLioViewModel(
                    scratchcardRepo = get(),
                    formatter = get(),
                    savedStateHandle = get(),
                    textSectionFormatter = get(),
                    alertTracker = get(),
                    smartShoppingTimer = get()
            )
        }

        viewModel {
            GiftCardViewModel(
                    shoppingListController = get(),
                    shoppingListTracker = get(),
                    analyticsTracker = get(),
                    isLoggedInUseCase = get(),
                    clockService = get(),
                    remoteConfig = get(),
                    appPreferences = get(),
                    giftCardRepository = get(),
                    scratchcardMapper = get(),
                    savedStateHandle = get(),
                    smartShoppingTimer = get()
            )
        }

        viewModel {
            ScratchcardExplanationViewModel(
                    productRepository = get(),
                    storeModeChangedRepository = get(),
                    localeProvider = get(),
                    entryRepository = get(),
                    notificationPreferences = get(),
                    analyticsTracker = get()
            )
        }

        // userService, flagsRepository, facetRepository and savedFilters recur here as in the
        // product screens. Both receipt view models take them.
        viewModel {
            ReceiptOverviewViewModel(
                    receiptService = get(),
                    isLoggedInUseCase = get(),
                    clockService = get(),
                    remoteConfig = get(),
                    receiptOverviewMapper = get(),
                    userService = get(),
                    flagsRepository = get(),
                    facetRepository = get(),
                    savedFilters = get(),
                    analyticsTracker = get()
            )
        }

        // Sixteen dependencies, including searchSession, which ProductSearchViewModel also takes.
        viewModel {
            ReceiptDetailsViewModel(
                    clockService = get(),
                    isLoggedInUseCase = get(),
                    remoteConfig = get(),
                    loggingService = get(),
                    savedStateHandle = get(),
                    receiptService = get(),
                    resourceProvider = get(),
                    dateFormatter = get(),
                    receiptDetailsMapper = get(),
                    userService = get(),
                    flagsRepository = get(),
                    facetRepository = get(),
                    savedFilters = get(),
                    analyticsTracker = get(),
                    searchSession = get(),
                    filterAndSortRepository = get()
            )
        }

        viewModel {
            CookieConsentViewModel(
                    cookieConsentEngine = get(),
                    flagsRepository = get(),
                    appPreferences = get()
            )
        }

        // Takes the same engine, flags and preferences as CookieConsentViewModel above, plus
        // analyticsTracker.
        viewModel {
            CookieSettingsViewModel(
                    cookieConsentEngine = get(),
                    flagsRepository = get(),
                    appPreferences = get(),
                    analyticsTracker = get()
            )
        }

        viewModel {
            GarlaDexViewModel(
                    isLoggedInUseCase = get(),
                    personalizationRepository = get(),
                    personalisationPreferences = get(),
                    pribevikService = get(),
                    analyticsTracker = get(),
                    remoteConfig = get(),
                    marketingPreferencesRepository = get(),
                    storedLanguages = get(),
                    localePreferences = get()
            )
        }

        viewModel {
            AlveVanViewModel(
                    storedLanguage = get(),
                    localeProvider = get(),
                    firebaseAuthenticator = get(),
                    appsFlyerProvider = get(),
                    factBoard = get(),
                    languagePreferences = get(),
                    analyticsTracker = get(),
                    languageTracker = get(),
                    userify = get(),
                    gdprStandardsChecker = get(),
                    localePreferences = get()
            )
        }

        // Takes isLoggedInAndContractLoadedUseCase instead of the isLoggedInUseCase most screens
        // receive. Each needs its own binding.
        viewModel {
            LoyaltyCardViewModel(
                    isLoggedInAndContractLoadedUseCase = get(),
                    clockService = get(),
                    remoteConfig = get(),
                    appPreferences = get(),
                    analyticsTracker = get(),
                    exportRepository = get(),
                    loyaltyCardTracker = get()
            )
        }

        viewModel {
            StoreSearchViewModel(
                    storeRepository = get(),
                    appPreferences = get(),
                    resetStoreHandler = get(),
                    appRestarter = get(),
                    localStoreRepository = get()
            )
        }

        // lunaCondor and panelisRepository are resolved by type like any other argument. Each must
        // have a binding when this view model is created.
        viewModel {
            StoreDetailsViewModel(
                    storeRepository = get(),
                    panelisRepository = get(),
                    storeDetailsMapper = get(),
                    localeProvider = get(),
                    lunaCondor = get(),
                    jan2025WarningAvailabilityChecker = get(),
                    localStoreRepository = get(),
                    storeSearchTracker = get()
            )
        }
    }
