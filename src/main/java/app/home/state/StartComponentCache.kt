/*
 * Builds and publishes the home list. loadStartComponents reloads the category picker, the
 * seen-by-you products and the profile, then maps the mobile home sections into startComponents.
 * observeStartComponents combines that list with the welcome, seen-by-you, category picker and
 * scratch-and-win flows into one list per emission. startComponents holds an empty list until the
 * first loadStartComponents call finishes.
 */
package app.home.state

import app.account.GetProfileUseCase
import app.category.model.CategoriesState
import categorypicker.CategoryPickerRepository
import app.account.GetProfileFlow
import app.clock.ComposeStateFactory
import app.home.content.HomeSection
import app.locale.FeatureFlagResolver
import app.remoteconfig.FeatureFlagChecker
import app.repository.AuthenticationRepository
import app.repository.MobileHomeRepository
import app.lorlara.LorlaRaCache
import app.start.RetryCategoryPickerRef
import app.theme.ui.ThemeSliderItem
import app.ui.teaser.PageTeaserText
import app.util.ResourceProvider
import app.util.getStringList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Builds the home list: the welcome first, then the sections loaded from the mobile home, in which
 * the seen-by-you, category picker and scratch-and-win sections show their current states.
 */
class StartComponentCache internal constructor(
    private val lorlaRaCache: LorlaRaCache,
    private val mobileHomeRepository: MobileHomeRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val categoryPickerRepository: CategoryPickerRepository,
    val startComponentUiModelMapper: HomeStateMapper,
    val resourceProvider: ResourceProvider,
    val featureFlagChecker: FeatureFlagChecker,
    val localeFeatureChecker: FeatureFlagResolver,
) {
    /**
     * Holds the mapped sections. It is written only in the last step of loadStartComponents, which
     * makes every combined flow emit again.
     */
    private val startComponents = ComposeStateFactory.createStateFlow<List<HomeState>>(emptyList())

    /**
     * combine emits nothing until each of its five sources has emitted once. After that it re-runs
     * the builder whenever any source changes. The same items list is handed to every builder call
     * of one subscription, and each result is copied with toList. isLoggedInFlow is called twice
     * here, so each call gives its own flow.
     */
    fun observeStartComponents(retryCategoryPickerRef: RetryCategoryPickerRef): Flow<List<HomeState>> {
        val items = ArrayList<HomeState>()
        return combine(
            startComponents,
            GetProfileFlow(getProfileUseCase.accountRepository.profileStateFlow, getProfileUseCase)
                .map { loginState -> WelcomeViewMapper(this)(loginState) },
            lorlaRaCache.uiState,
            combine(
                categoryPickerRepository.state,
                authenticationRepository.isLoggedInFlow(),
            ) { state, isLoggedIn ->
                CategoryPickerCollector(this, retryCategoryPickerRef)(state, isLoggedIn)
            },
            ScratchAndWinEntryFlow(authenticationRepository.isLoggedInFlow(), this),
        ) { components, welcome, lorlaRa, categoryPicker, scratchAndWin ->
            // The welcome comes first; the page's placeholders for seen-by-you, the category
            // picker and scratch-and-win are replaced by their current states.
            StartComponentsFlowBuilder(items, this)(components, welcome, lorlaRa, categoryPicker, scratchAndWin).toList()
        }
    }

    suspend fun loadStartComponents(refresh: Boolean) {
        // Set before the fetch starts, so the category picker shows a loading state for the whole
        // reload.
        categoryPickerRepository.state.value = CategoriesState.Loading

        categoryPickerRepository.getCategoryPickerInternal(
            refresh = refresh,
        )

        // Product codes are read from shared preferences under this key. The backend is queried
        // only when at least one code is stored; with no codes, the seen-by-you state is left as
        // it was.
        val productNumbers = getStringList(
            preferences = lorlaRaCache.lorlaRaRepository.preferenceStorage.sharedPreferences,
            key = "seen_by_you_product_codes",
        )
        if (productNumbers.isNotEmpty()) {
            lorlaRaCache.getProductsFromBackend(productNumbers)
        }

        // The suspend calls here run one after another, so the profile loads only after the picker
        // and product loads have returned.
        getProfileUseCase.accountRepository.loadProfile(refresh)

        // Publishing the mapped sections last means the combined list is rebuilt once, after
        // everything above has loaded.
        startComponents.value = mapComponents()
    }

    /**
     * Sections missing required fields are dropped. The category picker, seen-by-you and
     * scratch-and-win sections enter as placeholders for their current states.
     */
    suspend fun mapComponents() = mobileHomeRepository.getMobileHome()
        .mapNotNull { section ->
            when (section) {
                is HomeSection.ElreTraSection ->
                    if (!section.title.isNullOrEmpty()) {
                        // Kept only when it has a non-empty title. Each product goes through the
                        // product mapper with false as its second argument.
                        HomeState.Block.ElreTra(
                            section.id,
                            section.title,
                            section.subtitle,
                            section.products.map { product ->
                                startComponentUiModelMapper.productUiModelMapper.toUiModel(product, false)
                            },
                            section.type,
                        )
                    } else {
                        // Returning null makes mapNotNull drop the section, so it never reaches
                        // the list.
                        null
                    }
                is HomeSection.BannerSection -> HomeState.Block.Banner(
                    section.id,
                    section.title,
                    section.trackingType,
                    section.href,
                    section.imageUrl,
                    section.backgroundColor,
                )
                is HomeSection.ThemeSliderSection -> HomeState.Block.ThemeSlider(
                    section.id,
                    section.title,
                    section.items.filterNotNull().mapNotNull { theme ->
                        val contentReferenceId = theme.contentReferenceId
                        // A theme without a content reference is logged and skipped. The slider
                        // itself is still kept, even if every one of its items was dropped.
                        if (contentReferenceId == null) {
                            timber.log.Timber.w("Can't map $theme as its contentReferenceId is null")
                            null
                        } else {
                            ThemeSliderItem(theme.title, theme.imageUrl, contentReferenceId)
                        }
                    },
                )
                is HomeSection.PageTeaserSection ->
                    if (section.contentReferenceId != null && section.title != null && section.imageUrl != null) {
                        // For example, subtitleSize 2 gives Medium. A null subtitle gives null
                        // whatever its size.
                        HomeState.Block.PageTeaser(
                            section.id,
                            section.contentReferenceId,
                            section.title,
                            // A "large" secondary title (size 1) gets the large style.
                            section.subtitle?.let { if (section.subtitleSize == 1) PageTeaserText.Large(it) else PageTeaserText.Medium(it) },
                            section.blockColor,
                            section.buttonTitle,
                            section.imageUrl,
                        )
                    } else {
                        // A teaser without a target, title or image is dropped.
                        null
                    }
                // These three sections carry no data and no id. Each one maps to a fixed state
                // object rather than a Block.
                HomeSection.DividerSection -> HomeState.ContentState.Loading
                HomeSection.LoadingSection -> HomeState.ProductsState.Empty
                HomeSection.ErrorSection -> HomeState.Header2.Hidden
            }
        }
}
