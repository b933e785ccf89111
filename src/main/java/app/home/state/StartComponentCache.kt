package app.home.state

import app.account.GetProfileUseCase
import app.category.model.CategoriesState
import categorypicker.CategoryPickerRepository
import app.clock.ComposeStateFactory
import extension.MappedFlow
import app.home.content.BannerLinkType
import app.home.content.HomeSection
import app.home.link.BannerLink
import app.locale.FeatureFlagResolver
import app.remoteconfig.FeatureFlagChecker
import app.repository.AuthenticationRepository
import app.repository.MobileHomeRepository
import app.lorlara.LorlaRaCache
import app.start.RetryCategoryPickerRef
import app.theme.ui.ThemeSliderItem
import app.util.ResourceProvider
import app.util.getStringList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Builds the home list by putting the welcome, seen-by-you, category picker and scratch-and-win
 * entries ahead of the sections loaded from the mobile home.
 */
class StartComponentCache(
    private val lorlaRaCache: LorlaRaCache,
    private val mobileHomeRepository: MobileHomeRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val categoryPickerRepository: CategoryPickerRepository,
    private val startComponentUiModelMapper: HomeStateMapper,
    private val resourceProvider: ResourceProvider,
    private val featureFlagChecker: FeatureFlagChecker,
    private val localeFeatureChecker: FeatureFlagResolver,
) {
    private val startComponents = ComposeStateFactory.createStateFlow<List<HomeState>>(emptyList())

    fun observeStartComponents(retryCategoryPickerRef: RetryCategoryPickerRef): Flow<List<HomeState>> {
        // One buffer per observing call, refilled on every emission; a copy is emitted so that the
        // next refill does not change a list already handed out.
        val items = ArrayList<HomeState>()
        return combine(
            startComponents,
            MappedFlow(
                { accountState ->
                    accountState.toWelcomeComponent(
                        resourceProvider = resourceProvider,
                        isVipFeatureEnabled = featureFlagChecker.isVipEnabled,
                    )
                },
                getProfileUseCase.toAccountState(),
            ),
            lorlaRaCache.uiState,
            combine(
                categoryPickerRepository.state,
                authenticationRepository.isLoggedInFlow(),
            ) { state, isLoggedIn ->
                categoryPickerCollector(
                    state = state,
                    retryCategoryPickerRef = retryCategoryPickerRef,
                    isSelectionPossible = isLoggedIn,
                    resourceProvider = resourceProvider,
                )
            },
            authenticationRepository.isLoggedInFlow()
                .map { isLoggedIn ->
                    scratchAndWinEntry(
                        isLoggedIn = isLoggedIn,
                        resourceProvider = resourceProvider,
                        remoteConfigService = mobileHomeRepository.scratchAndWinBannerRemoteConfigService,
                    )
                },
        ) { components, welcome, lorlaRa, categoryPicker, scratchAndWin ->
            items.clear()
            // Fixed order: welcome, seen-by-you, category picker, scratch-and-win, then loaded
            // sections. With both flags on, both entries present and 3 sections, that is 7 items.
            items.add(welcome)
            // Flags are read on each emission, so a changed flag shows only when some source emits
            // again.
            if (featureFlagChecker.isLorlaRaCacheEnabled) {
                lorlaRa?.let(items::add)
            }
            items.add(categoryPicker)
            if (featureFlagChecker.isScratchAndWinEnabled) {
                scratchAndWin?.let(items::add)
            }
            items.addAll(components)
            items.toList()
        }
    }

    suspend fun loadStartComponents(refresh: Boolean) {
        // Set before the fetch so the picker shows loading during a reload.
        categoryPickerRepository.state.value = CategoriesState.Loading

        categoryPickerRepository.getCategoryPickerInternal(
            refresh = refresh,
        )

        val productNumbers = getStringList(
            preferences = lorlaRaCache.preferences.store.sharedPreferences,
            key = "seen_by_you_product_codes",
        )
        // No stored product codes means nothing to fetch for seen-by-you.
        if (productNumbers.isNotEmpty()) {
            lorlaRaCache.getProductsFromBackend(productNumbers)
        }

        getProfileUseCase.profileRepository.load(refresh)

        // Assigned last, after the other loads have finished.
        startComponents.value = mapComponents()
    }

    /**
     * Sections missing required fields are dropped. Content, products and header sections enter as
     * loading placeholders.
     */
    suspend fun mapComponents() = mobileHomeRepository.getMobileHome()
        .mapNotNull { section ->
            when (section) {
                is HomeSection.ElreTra ->
                    if (!section.title.isNullOrEmpty()) {
                        HomeState.Block.ElreTra(
                            section.id,
                            section.title,
                            section.subtitle,
                            section.products.map { product ->
                                startComponentUiModelMapper.productUiModelMapper.map(product, false)
                            },
                            section.maxProducts,
                        )
                    } else {
                        // A product slider without a title is dropped.
                        null
                    }
                is HomeSection.Banner ->
                    if (!section.title.isNullOrEmpty() &&
                        !section.imageUrl.isNullOrEmpty() &&
                        !section.buttonText.isNullOrEmpty()
                    ) {
                        // Only a banner with a link url gets a link; its type decides where it leads
                        val link = section.linkUrl?.let { url ->
                            when (section.linkType) {
                                BannerLinkType.INTERNAL -> BannerLink.Internal(url)
                                BannerLinkType.EXTERNAL -> BannerLink.External(url)
                                // A link url without a link type yields no link.
                                null -> null
                            }
                        }
                        HomeState.Block.Banner(
                            section.id,
                            section.title,
                            section.imageUrl,
                            link,
                            section.label,
                            section.description,
                            section.buttonText,
                        )
                    } else {
                        // Dropped when the title, image url or button text is null or empty.
                        null
                    }
                is HomeSection.Themes -> HomeState.Block.ThemeSlider(
                    section.id,
                    section.title,
                    section.themes.mapNotNull { theme ->
                        val contentReferenceId = theme.contentReferenceId
                        // A theme without a content reference id is skipped with a message, and
                        // the rest of the slider is kept.
                        if (contentReferenceId == null) {
                            timber.log.Timber.w("Can't map $theme as its contentReferenceId is null")
                            null
                        } else {
                            ThemeSliderItem(theme.title, theme.imageUrl, contentReferenceId)
                        }
                    },
                )
                is HomeSection.Promotion -> HomeState.Block.Promotion(
                    section.id,
                    section.title,
                    section.label,
                    section.subtitle,
                    section.imageUrl,
                    section.linkUrl,
                )
                is HomeSection.Content -> HomeState.ContentState.Loading
                is HomeSection.Products -> HomeState.ProductsState.Loading
                is HomeSection.Header2 -> HomeState.Header2.Loading
            }
        }
}
