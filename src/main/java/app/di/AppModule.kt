/*
 * Registers a Koin view model definition for each screen of the app. Each definition resolves its
 * collaborators with get() from the container when the view model is created. Screen-specific
 * values, such as a screen type, an id, tracking information or an argument object, come from the
 * parameters the caller passes. A definition that reads a parameter with get() fails if the caller
 * leaves it out; only getOrNull tolerates a missing one. Several view models are built by
 * definition objects implementing Function2<Scope, ParametersHolder, T>, like the factory classes
 * in this package, instead of inline lambdas.
 */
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
import calvator.CalvaTorViewModel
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
 * This property has a getter rather than an initializer, so each read runs module { } again and
 * returns a new Module object with the same definitions. Each viewModel block is only a recipe.
 * Its lambda runs when a screen asks for that view model, and every get() inside it is resolved at
 * that moment. A missing registration therefore surfaces when the screen opens, not when the
 * module is read.
 */
internal val appModule
    get() = module {
        // Four dependencies come from the container. isCurrentDestinationPribevik is the one value
        // the hosting screen must supply through parameters, and creation fails if it is absent.
        viewModel<MainViewModel> { params ->
            MainViewModel(
                    checkForDeeplinkUseCase = get(),
                    bottomBarStateHolder = get(),
                    authenticationRepository = get(),
                    tracker = get(),
                    isCurrentDestinationPribevik = params.get()
            )
        }

        // No caller parameters are read, so this view model can be requested without parametersOf.
        // All seven collaborators, including the feature-introduction preferences, resolve from
        // the container.
        viewModel<StartViewModel> {
            StartViewModel(
                    startComponentCache = get(),
                    getShoppingListUseCase = get(),
                    selectCategoryUseCase = get(),
                    retryGetCategoryPickerUseCase = get(),
                    isLoggedInUseCase = get(),
                    featureIntroductionPreferences = get(),
                    tracker = get()
            )
        }

        // screenName is read from the caller's parameters, so different screens can reuse this
        // view model type, each passing its own name.
        viewModel<RenveVelViewModel> { params ->
            RenveVelViewModel(
                    getExternalUrlUseCase = get(),
                    tracker = get(),
                    screenName = params.get()
            )
        }

        // Built by an ArticleViewModelDefinition object passed as the definition. Its invoke
        // receives the same Scope and ParametersHolder an inline lambda would.
        viewModel<MyActionViewModel>(definition = ArticleViewModelDefinition())

        // screenType must be passed by the caller. It is the only constructor value not resolved
        // from the container.
        viewModel<MenuViewModel> { params ->
            MenuViewModel(
                    getExternalUrlUseCase = get(),
                    localeFeatureChecker = get(),
                    userFeedbackLogger = get(),
                    screenType = params.get()
            )
        }

        // No caller parameters. The bottomBarStateHolder is also given to the Main,
        // ChangePassword, ChangeEmail, ProductSearch and StoreSearch view models. They share one
        // holder only if it is registered as a single instance.
        viewModel<EditProfileViewModel> {
            EditProfileViewModel(
                    getProfileUseCase = get(),
                    updateProfileUseCase = get(),
                    bottomBarStateHolder = get(),
                    tracker = get()
            )
        }

        // Needs nine container dependencies and no parameters. Because every get() resolves at
        // creation, opening the debug menu requires all of them to be registered, including the
        // encrypted preference storage and the local feature-flag repository.
        viewModel<DebugMenuViewModel> {
            DebugMenuViewModel(
                    remoteConfig = get(),
                    logoutUseCase = get(),
                    emptyShoppingListUseCase = get(),
                    restartAppUseCase = get(),
                    environmentRepository = get(),
                    encryptedPreferenceStorage = get(),
                    preferenceStorage = get(),
                    localFeatureFlagRepository = get(),
                    localeConfig = get()
            )
        }

        // appVersion is supplied by the caller rather than resolved, so the screen must pass it
        // when requesting this view model.
        viewModel<OnboardingViewModel> { params ->
            OnboardingViewModel(
                    onboardingPreferences = get(),
                    cookieConsentRepository = get(),
                    remoteConfigWrapper = get(),
                    authenticationRepository = get(),
                    appUpdateManager = get(),
                    tracker = get(),
                    localeProvider = get(),
                    appVersion = params.get()
            )
        }

        // Registered by its fully qualified name. onboarding.OnboardingViewModel is a different
        // type from the imported app.onboarding2 OnboardingViewModel above, so the two definitions
        // have separate keys and do not clash.
        viewModel<onboarding.OnboardingViewModel> {
            onboarding.OnboardingViewModel(
                    onboardingPreferences = get(),
                    tracker = get(),
                    getOnboardingPagesUseCase = get()
            )
        }

        // The lambda parameter is the ParametersHolder; values a screen passes with parametersOf
        // (here the dialog type) are read from it.
        viewModel { params ->
            GalveVikViewModel(
                    tracker = get(),
                    featureFlagChecker = get(),
                    resourceProvider = get(),
                    type = params.get()
            )
        }

        // Has no dependencies or parameters, so the definition just calls the empty constructor
        // whenever Koin needs a new instance.
        viewModel {
            EntryResultViewModel()
        }

        // No explicit type argument is given here. The registered type is inferred from the
        // lambda's return value.
        viewModel {
            RegisterWithEmailViewModel(
                    registerUseCase = get(),
                    tracker = get()
            )
        }

        viewModel {
            LoginViewModel(
                    loginUseCase = get(),
                    resendVerificationEmailUseCase = get(),
                    tracker = get()
            )
        }

        viewModel {
            ForgotPasswordViewModel(
                    forgotPasswordUseCase = get()
            )
        }

        viewModel {
            ChangePasswordViewModel(
                    changePasswordUseCase = get(),
                    bottomBarStateHolder = get(),
                    tracker = get()
            )
        }

        viewModel<ChangeEmailViewModel2>(definition = LoginViewModelDefinition())

        // changeEmailAttempt must be passed by the caller. ChangeEmailViewModel2, registered just
        // above through a LoginViewModelDefinition object, is a separate type with its own
        // definition.
        viewModel { params ->
            ChangeEmailViewModel(
                    changeEmailUseCase = get(),
                    changeEmailConfirmCodeUseCase = get(),
                    bottomBarStateHolder = get(),
                    tracker = get(),
                    changeEmailAttempt = params.get()
            )
        }

        viewModel {
            DeleteAccountViewModel(
                    requestAccountDeletionUseCase = get(),
                    tracker = get()
            )
        }

        viewModel {
            ProductsViewModel(
                    getMainCategoriesUseCase = get()
            )
        }

        // Holds two product lookups, one by EAN and one by code, both resolved from the container.
        // No caller values are needed.
        viewModel {
            ProductScannerViewModel(
                    getProductDetailsFromEanUseCase = get(),
                    getProductDetailsFromCodeUseCase = get(),
                    tracker = get()
            )
        }

        // formKey comes from the caller's parameters, while the survey preferences come from the
        // container.
        viewModel { params ->
            OblanorConfirmationViewModel(
                    userFeedbackLogger = get(),
                    surveyPreferences = get(),
                    formKey = params.get()
            )
        }

        // Needs nine container dependencies and no parameters. searcherProvider and
        // searchHistoryRepository are resolved at creation like the rest.
        viewModel {
            ProductSearchViewModel(
                    productBeingEditedCache = get(),
                    getShoppingListUseCase = get(),
                    isLoggedInUseCase = get(),
                    bottomBarStateHolder = get(),
                    productMapper = get(),
                    productUiModelMapper = get(),
                    tracker = get(),
                    searchHistoryRepository = get(),
                    searcherProvider = get()
            )
        }

        // This is the fully qualified app.plp.ui class. It is distinct from the imported
        // calvator.CalvaTorViewModel registered further down.
        viewModel {
            // Every argument, fragmentArgs included, is resolved with get() from the container,
            // not from the caller's parameters. The argument object must therefore be registered
            // as a container definition for creation to succeed.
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

        // No caller parameters. The locale and resource providers are resolved alongside the
        // notification collaborators.
        viewModel {
            PribevikViewModel(
                    getPribevikScreenUseCase = get(),
                    willReceiveNotificationsUseCase = get(),
                    getAreNotificationsEnabledUseCase = get(),
                    isLoggedInUseCase = get(),
                    localeFeatureChecker = get(),
                    notificationRepository = get(),
                    notificationPreferences = get(),
                    tracker = get(),
                    localeProvider = get(),
                    resourceProvider = get()
            )
        }

        // productTrackingInformation comes from the caller, so each screen can attach its own
        // tracking context. The rest come from the container.
        viewModel { params ->
            PribevikThisWeekViewModel(
                    getPribevikUseCase = get(),
                    enrichWithShoppingListQuantityUseCase = get(),
                    isLoggedInUseCase = get(),
                    shoppingListController = get(),
                    productTracker = get(),
                    productTrackingInformation = params.get()
            )
        }

        // Takes the same caller-supplied productTrackingInformation as the this-week view model.
        // It needs fewer dependencies, with no enrichment use case and no shopping list
        // controller.
        viewModel { params ->
            PribevikNextWeekViewModel(
                    nextPribevikUseCase = get(),
                    isLoggedInUseCase = get(),
                    productTracker = get(),
                    productTrackingInformation = params.get()
            )
        }

        // The imported calvator.CalvaTorViewModel is built by a SearchViewModelDefinition object.
        // Its invoke resolves all seven constructor arguments, a String among them, from the scope
        // and reads none from the caller's parameters.
        viewModel<CalvaTorViewModel>(definition = SearchViewModelDefinition())

        // args is taken from the caller's parameters. Product details can be fetched by the
        // general lookup or by code, and both use cases come from the container.
        viewModel { params ->
            ProductDetailsViewModel(
                    favoriteStoreCache = get(),
                    getProductDetailsUseCase = get(),
                    getProductDetailsFromCodeUseCase = get(),
                    markProductSeenUseCase = get(),
                    getShoppingListUseCase = get(),
                    isLoggedInUseCase = get(),
                    shoppingListController = get(),
                    tracker = get(),
                    args = params.get()
            )
        }

        // category is supplied by the caller, and the tracker and resource provider come from the
        // container.
        viewModel { params ->
            SubCategoriesViewModel(
                    getSubCategoriesUseCase = get(),
                    tracker = get(),
                    resourceProvider = get(),
                    category = params.get()
            )
        }

        // Reads two caller values, filterInfo and searchTerm, from the same parameters, so the
        // caller must supply both. Which supplied value lands in which argument depends on Koin's
        // parameter lookup, so the types and order passed to parametersOf must match these two
        // reads.
        viewModel { params ->
            FilterAndSortViewModel(
                    searchWithFiltersUseCase = get(),
                    filterAndSortStateHelper = get(),
                    filterAndSortAdapterItemMapper = get(),
                    tracker = get(),
                    filterInfo = params.get(),
                    searchTerm = params.get()
            )
        }

        // Needs sixteen container dependencies, including a workManager, and no parameters. Every
        // one is resolved when the shopping list view model is created.
        viewModel {
            ShoppingListViewModel(
                    productBeingEditedCache = get(),
                    generateShoppingListShareTextUseCase = get(),
                    getShoppingListUseCase = get(),
                    shoppingListUiModelMapper = get(),
                    updateStruckThroughUseCase = get(),
                    unstrikeAllItemsUseCase = get(),
                    deleteStruckThroughItemsUseCase = get(),
                    emptyShoppingListUseCase = get(),
                    shouldSeeShoppingListHowToUseCase = get(),
                    markShoppingListHowToSeenUseCase = get(),
                    updateShoppingListViaBackendUseCase = get(),
                    forceRefreshShoppingListUseCase = get(),
                    tracker = get(),
                    shoppingListController = get(),
                    workManager = get(),
                    resourceProvider = get()
            )
        }

        viewModel {
            WeldeTorViewModel(
                    weldeTorCache = get(),
                    userFeedbackLogger = get(),
                    tracker = get()
            )
        }

        // No parameters. The scratchcardCache here is also given to the FenneLio and GiftCard view
        // models below.
        viewModel {
            ScratchcardOverviewViewModel(
                    featureFlagChecker = get(),
                    willReceiveNotificationsUseCase = get(),
                    getAreNotificationsEnabledUseCase = get(),
                    scratchcardCache = get(),
                    notificationRepository = get(),
                    authenticationRepository = get(),
                    tracker = get()
            )
        }

        // id is supplied by the caller. The cache, the scratch use case and the authentication
        // repository come from the container.
        viewModel { params ->
            FenneLioViewModel(
                    scratchcardCache = get(),
                    scratchScratchcardUseCase = get(),
                    authenticationRepository = get(),
                    tracker = get(),
                    userFeedbackLogger = get(),
                    id = params.get()
            )
        }

        // Also takes a caller-supplied id, alongside scratchcardCache and the external URL use
        // case.
        viewModel { params ->
            GiftCardViewModel(
                    getExternalUrlUseCase = get(),
                    scratchcardCache = get(),
                    id = params.get()
            )
        }

        // endDate is read with getOrNull, so a caller may omit it. The view model then receives
        // null instead of creation failing.
        viewModel { params ->
            ScratchcardExplanationViewModel(
                    getExternalUrlUseCase = get(),
                    resourceProvider = get(),
                    endDate = params.getOrNull()
            )
        }

        viewModel {
            ReceiptOverviewViewModel(
                    getReceiptOverviewPageUseCase = get(),
                    receiptOverviewItemUiModelMapper = get(),
                    tracker = get()
            )
        }

        // receiptId must be passed by the caller, unlike the receipt overview view model above,
        // which takes no parameters.
        viewModel { params ->
            ReceiptDetailsViewModel(
                    getReceiptDetailsUseCase = get(),
                    tracker = get(),
                    receiptId = params.get()
            )
        }

        // The cookie consent and cookie settings view models are each built by their own
        // definition object, ProfileViewModelFactory and OffersViewModelFactory, rather than by
        // inline lambdas.
        viewModel<CookieConsentViewModel>(definition = ProfileViewModelFactory())

        viewModel<CookieSettingsViewModel>(definition = OffersViewModelFactory())

        // GarlaDexViewModel is built by a CheckoutViewModelDefinition object.
        viewModel<GarlaDexViewModel>(definition = CheckoutViewModelDefinition())

        // No parameters. restartAppUseCase is also given to the debug menu view model.
        viewModel {
            AlveVanViewModel(
                    getLocalesUseCase = get(),
                    changeLocaleUseCase = get(),
                    restartAppUseCase = get(),
                    tracker = get()
            )
        }

        viewModel {
            LoyaltyCardViewModel(
                    tracker = get(),
                    getProfileUseCase = get()
            )
        }

        // searchDebounceMillis is supplied by the caller, so whoever opens the screen sets the
        // delay rather than the container.
        viewModel { params ->
            StoreSearchViewModel(
                    favoriteStoreCache = get(),
                    getCoordinatesUseCase = get(),
                    searchForStoresUseCase = get(),
                    bottomBarStateHolder = get(),
                    tracker = get(),
                    searchDebounceMillis = params.get()
            )
        }

        // storeId comes from the caller. favoriteStoreCache is also given to the StoreSearch and
        // ProductDetails view models.
        viewModel { params ->
            StoreDetailsViewModel(
                    favoriteStoreCache = get(),
                    getStoreUseCase = get(),
                    storeTracker = get(),
                    storeId = params.get()
            )
        }
    }
