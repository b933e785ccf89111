/*
 * Feeds the home screen's RecyclerView from a list of HomeState items, turning each item into one
 * of eight view kinds, each with its own margins and binding. getItemViewType maps an item's
 * subtype to a StartViewType ordinal. onCreateViewHolder turns that ordinal back into an enum
 * entry and builds an empty view for it. onBindViewHolder then casts the item to the subtype
 * paired with the holder class, so the two mappings must stay in step or the cast throws. The
 * constructor listeners are shared by every row, while the Compose rows receive the adapter
 * itself, and StartComponentDiff decides which rows change when a new list is submitted.
 */
package app.start

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsEvent
import ui.categorypicker.CategoryPickerListener
import ui.categorypicker.CategoryPickerView
import app.home.state.HomeState
import app.home.state.StartComponentDiff
import extensions.applyLayoutDefaults
import listeners.SliderItemClickListener
import app.listeners.SelectionListener
import elretra.ElreTraListener
import elretra.ElreTraView
import recycler.disableItemChangeAnimations
import app.theme.ui.ThemeSliderAdapter
import app.theme.ui.ThemeSliderListener
import app.theme.ui.ThemeSliderView
import shoppinglist.ProductTrackingInformation
import opening.hours.WelcomeListener
import app.start.StartScreenConstants.DEFAULT_PADDING

/**
 * Listeners are held for the adapter's lifetime and handed to every row it binds, so a row never
 * owns its own listener.
 */
class StartAdapter(
    val welcomeListener: WelcomeListener,
    val pageTeaserListener: SelectionListener,
    val elreTraListener: ElreTraListener,
    val themeSliderListener: ThemeSliderListener,
    val categoryPickerListener: CategoryPickerListener,
    val bannerClickListener: (HomeState.Block.Banner) -> Unit,
    val ctaClickListener: (HomeState.Header2.LoginPrompt) -> Unit,
    val howToClickListener: () -> Unit,
) : ListAdapter<HomeState, StartAdapter.StartViewHolder>(StartComponentDiff.instance) {
    /**
     * The holder type alone picks the bind branch. LorlaRaViewHolder wraps the same ElreTraView
     * class as ElreTraViewHolder but is a separate type, so the two rows are built and bound
     * differently.
     */
    sealed class StartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class WelcomeViewHolder(val composeView: ComposeView) : StartViewHolder(composeView)
        class PageTeaserViewHolder(val composeView: ComposeView) : StartViewHolder(composeView)
        class ElreTraViewHolder(val elreTraView: ElreTraView) : StartViewHolder(elreTraView)
        class ThemeSliderViewHolder(val themeSliderView: ThemeSliderView) : StartViewHolder(themeSliderView)
        class LorlaRaViewHolder(val lorlaRaView: ElreTraView) : StartViewHolder(lorlaRaView)
        class CategoryPickerViewHolder(val categoryPickerView: CategoryPickerView) : StartViewHolder(categoryPickerView)
        class ComposeSectionViewHolder(val composeView: ComposeView) : StartViewHolder(composeView)
        class BannerViewHolder(val composeView: ComposeView) : StartViewHolder(composeView)
    }

    /**
     * viewType is always an ordinal produced by getItemViewType, and entries[viewType] throws for
     * any value outside the enum. Each branch casts layoutParams to MarginLayoutParams, which
     * throws if applyLayoutDefaults leaves them null or of another kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (StartViewType.entries[viewType]) {
            StartViewType.WELCOME -> StartViewHolder.WelcomeViewHolder(
                ComposeView(parent.context)
                    .applyLayoutDefaults()
                    .apply {
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // The welcome row gets only a bottom margin, so it sits flush with
                            // whatever is above it.
                            bottomMargin = DEFAULT_PADDING
                        }
                    }
            )

            StartViewType.PAGE_TEASER -> StartViewHolder.PageTeaserViewHolder(
               ComposeView(parent.context)
                   .applyLayoutDefaults()
                   .apply {
                       (layoutParams as ViewGroup.MarginLayoutParams).apply {
                           topMargin = DEFAULT_PADDING
                           bottomMargin = DEFAULT_PADDING
                       }
                   }
            )

            StartViewType.PRODUCT_SLIDER -> StartViewHolder.ElreTraViewHolder(
                ElreTraView(parent.context).applyLayoutDefaults().apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = DEFAULT_PADDING
                        bottomMargin = DEFAULT_PADDING
                    }
                }
            )

            StartViewType.THEME_SLIDER -> StartViewHolder.ThemeSliderViewHolder(
                ThemeSliderView(parent.context).applyLayoutDefaults().apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = DEFAULT_PADDING
                        bottomMargin = DEFAULT_PADDING
                    }
                }
            )

            // SEEN_BY_YOU reuses ElreTraView but takes only a top margin, unlike PRODUCT_SLIDER
            // which takes both.
            StartViewType.SEEN_BY_YOU -> StartViewHolder.LorlaRaViewHolder(
                ElreTraView(parent.context).applyLayoutDefaults().apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = DEFAULT_PADDING
                    }
                }
            )

            StartViewType.CATEGORY_PICKER -> StartViewHolder.CategoryPickerViewHolder(
                CategoryPickerView(parent.context).applyLayoutDefaults().apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = DEFAULT_PADDING
                    }
                }
            )

            StartViewType.COMPOSE_SECTION -> StartViewHolder.ComposeSectionViewHolder(
                ComposeView(parent.context)
                    .applyLayoutDefaults()
                    .apply {
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            bottomMargin = DEFAULT_PADDING
                        }
                    }
            )

            StartViewType.BANNER -> StartViewHolder.BannerViewHolder(
                ComposeView(parent.context)
                    .applyLayoutDefaults()
                    .apply {
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // Banners get double spacing on both sides; a DEFAULT_PADDING of 16
                            // gives 32 above and 32 below.
                            topMargin = DEFAULT_PADDING * 2
                            bottomMargin = DEFAULT_PADDING * 2
                        }
                    }
            )
        }

    /**
     * This when has no else branch and is used as a value, so it compiles only while these cases
     * cover every HomeState subtype; adding a subtype forces a new entry here. For example, a
     * Banner yields BANNER.ordinal, which onCreateViewHolder maps back to a BannerViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).let {
        when (it) {
            is HomeState.Welcome -> StartViewType.WELCOME
            is HomeState.Block.PageTeaser -> StartViewType.PAGE_TEASER
            is HomeState.Block.ElreTra -> StartViewType.PRODUCT_SLIDER
            is HomeState.Block.ThemeSlider -> StartViewType.THEME_SLIDER
            is HomeState.ProductsState -> StartViewType.SEEN_BY_YOU
            is HomeState.ContentState -> StartViewType.CATEGORY_PICKER
            is HomeState.Header2 -> StartViewType.COMPOSE_SECTION
            is HomeState.Block.Banner -> StartViewType.BANNER
        }.ordinal
    }

    /**
     * Each branch casts the item to the subtype that getItemViewType paired with this holder, so
     * the pairing there must match the pairing here.
     */
    override fun onBindViewHolder(holder: StartViewHolder, position: Int) {
        when (holder) {
            is StartViewHolder.WelcomeViewHolder -> (getItem(position) as HomeState.Welcome).let {
                // setContent replaces the previous composition, so a recycled view shows only the
                // item bound now.
                holder.composeView.setContent {
                    ErrorStateComposable(it, this@StartAdapter)
                }
            }

            is StartViewHolder.PageTeaserViewHolder -> (getItem(position) as HomeState.Block.PageTeaser).let {
                // Teasers are compared by id, so only the first PageTeaser in currentList gets
                // isFirst true. With teasers A then B, A binds true and B false. first() cannot
                // fail here, because the list contains at least the teaser being bound.
                val isFirst = it.id == (currentList.filterIsInstance<HomeState.Block.PageTeaser>().first()).id
                holder.composeView.setContent {
                    ProductBannerComposable(this@StartAdapter, it, isFirst)
                }
            }

            is StartViewHolder.ElreTraViewHolder -> (getItem(position) as HomeState.Block.ElreTra).let {
                // Tracking is rebuilt on each bind, with the slider type taken from the item
                // itself.
                val tracking = ProductTrackingInformation(
                    screen = AnalyticsEvent.Screen.Home,
                    listName = it.title,
                    sliderType = it.type
                )
                val elreTraView = holder.elreTraView
                elreTraView.binding.elreTraTitle.text = it.title
                // The subtitle is hidden when null or empty, but its text is still set either way.
                elreTraView.binding.elreTraSubtitle.isVisible = !it.subtitle.isNullOrEmpty()
                elreTraView.binding.elreTraSubtitle.text = it.subtitle
                elreTraView.binding.elreTraRecyclerView.disableItemChangeAnimations()
                // scrollToTop is false here, whereas the seen-by-you row passes true.
                elreTraView.setProducts(
                    homeState = it,
                    products = it.products,
                    listener = elreTraListener,
                    scrollToTop = false,
                    trackingInformation = tracking
                )
                // resolveAttribute with resolveRefs true leaves the theme's
                // selectableItemBackground drawable in outValue.resourceId. Using it as the header
                // background gives the clickable header the standard touch feedback.
                val outValue = TypedValue()
                elreTraView.context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue,
                    true
                )
                elreTraView.binding.elreTraHeader.setBackgroundResource(outValue.resourceId)
                // Header taps go to SliderItemClickListener with the fixed argument 1 and the
                // bound item.
                elreTraView.binding.elreTraHeader.setOnClickListener(
                    SliderItemClickListener(
                        elreTraListener,
                        1,
                        it
                    )
                )
                // The chevron is set visible on each bind, while the seen-by-you row hides it on
                // its own ElreTraView.
                elreTraView.binding.elreTraChevron.isVisible = true
            }

            is StartViewHolder.ThemeSliderViewHolder -> (getItem(position) as HomeState.Block.ThemeSlider).let {
                holder.themeSliderView.binding.themeSliderTitle.text = it.title
                // A new ThemeSliderAdapter is created on each bind, so the inner list of a
                // recycled row starts from the new items instead of diffing against the old ones.
                val themeSliderAdapter = ThemeSliderAdapter(themeSliderListener)
                holder.themeSliderView.binding.themeSliderRecyclerView.adapter = themeSliderAdapter
                themeSliderAdapter.submitList(it.items)
            }

            is StartViewHolder.LorlaRaViewHolder -> (getItem(position) as HomeState.ProductsState).let {
                // Empty hides the whole view while the row stays in the list. The WithProducts
                // branch makes it visible again, because a recycled holder may still be hidden
                // from an earlier Empty. Any other ProductsState leaves visibility as it was.
                if (it == HomeState.ProductsState.Empty) {
                    holder.lorlaRaView.binding.root.isVisible = false
                } else if (it is HomeState.ProductsState.WithProducts) {
                    holder.lorlaRaView.binding.root.isVisible = true
                    with(holder.lorlaRaView) {
                        // Subtitle and chevron are turned off here, since this row shows only a
                        // title above its products.
                        binding.elreTraSubtitle.isVisible = false
                        binding.elreTraChevron.isVisible = false
                        binding.elreTraTitle.text = it.title
                        // The slider type is the fixed value 3 here rather than taken from the
                        // item as the product slider does, and scrollToTop is true.
                        setProducts(
                            homeState = it,
                            products = it.products,
                            listener = elreTraListener,
                            scrollToTop = true,
                            trackingInformation = ProductTrackingInformation(
                                screen = AnalyticsEvent.Screen.Home,
                                listName = it.title,
                                sliderType = 3
                            )
                        )
                    }
                }
            }

            is StartViewHolder.CategoryPickerViewHolder -> (getItem(position) as HomeState.ContentState).let {
                holder.categoryPickerView.render(it, categoryPickerListener)
            }

            is StartViewHolder.ComposeSectionViewHolder -> (getItem(position) as? HomeState.Header2.LoginPrompt)?.let {
                holder.composeView.setContent {
                    CtaComposable(it, this@StartAdapter)
                }
            }

            is StartViewHolder.BannerViewHolder -> (getItem(position) as HomeState.Block.Banner).let {
                // Banner taps reach bannerClickListener through the adapter passed to
                // BannerComposable.
                holder.composeView.setContent {
                    BannerComposable(it, this@StartAdapter)
                }
            }
        }
    }
}
