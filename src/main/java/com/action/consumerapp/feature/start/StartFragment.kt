/*
 * Builds a screen whose content is one RecyclerView fed by a StartAdapter, and routes each
 * interaction from that list to analytics, view-model calls or navigation. The listener objects
 * held as fields, plus three handlers created per view, are handed to the adapter in
 * onViewCreated. The fragment then registers observers on the fragment-scoped StartViewModel and
 * the activity-scoped MainViewModel, each served by a handler that receives the fragment itself.
 * Pull-to-refresh calls viewModel.refresh(), and updateErrorView toggles the error state of the
 * same swipe-refresh layout.
 */
package com.action.consumerapp.feature.start

import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.categorypicker.CategoryPickerListener
import ui.categorypicker.CategoryUiModel
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentStartBinding
import com.action.consumerapp.feature.plp.CalvaTorType
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import com.action.consumerapp.ui.galvevik.GalveVikDialogType
import app.home.state.HomeState
import content.ProductSliderType
import content.trackingName
import app.util.SingleEventWithValue
import kotlinx.coroutines.launch
import liveevent.sendEvent
import app.main.MainViewModel
import app.navigation.navigate
import app.shoppinglist3.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listeners.SelectionListener
import app.product.model.ProductUiModel
import elretra.ElreTraListener
import app.start.BannerClickHandler
import app.start.ErrorSnackbarHandler
import app.start.FragmentEnableAction
import app.start.HandleStartStateLambda
import app.start.HowToClickAction
import app.start.NavigationActions
import app.start.OpenCustomerCardLambda
import app.start.OpenScreenLambda
import app.start.StartViewStateHandler
import app.start.ScratchCardClickHandler
import app.start.SetupLayoutListenerLambda
import app.start.ShowLoginCtaDialogLambda
import app.start.StartAdapter
import app.start.StartViewModel
import statusbar.setStatusBarColorForFragment
import app.theme.ui.ThemeSliderItem
import app.theme.ui.ThemeSliderListener
import recycler.disableItemChangeAnimations
import opening.hours.WelcomeListener

class StartFragment : Fragment(R.layout.fragment_start) {

    /**
     * Created once per fragment instance, so it lives across view re-creations and is used on
     * every onResume.
     */
    val analyticsTracker: SurveyTracker = SurveyTracker()
    val viewModel: StartViewModel by viewModel()
    /**
     * Obtained with activityViewModels, so the same MainViewModel instance is shared with the
     * hosting activity and its other fragments; clearEvents and deeplink go through this shared
     * instance.
     */
    internal val sharedViewModel: MainViewModel by activityViewModels()
    val binding: FragmentStartBinding by viewBinding()

    /**
     * Nullable because it exists only while a view exists: onViewCreated assigns a fresh adapter
     * and onDestroyView drops it.
     */
    var adapter: StartAdapter? = null

    /**
     * Handles the welcome block's buttons; each click is tracked and then acted on, except
     * onLoginRegisterClick, which only navigates.
     */
    val ctaListener = object : WelcomeListener {
        override fun onLoyaltyCardClick() {
            viewModel.analytics.track(AnalyticsEvent.Action.LoyaltyCardClick())
            sendEvent(viewModel.errorState)
        }

        override fun onRenveVelClick() {
            viewModel.analytics.track(AnalyticsEvent.Action.RenveVel())
            // Wraps the fixed value "Home" in a SingleEventWithValue and assigns it to the state's
            // value.
            viewModel.categoryPickerState.value = SingleEventWithValue("Home")
        }

        override fun onLoginRegisterClick() {
            // Always opens the dialog with the MY_ACTION type, tagged with the START screen and
            // WELCOME component as its starting point.
            val type = GalveVikDialogType.MY_ACTION
            navigate(
                NavigationActions.galveVikDialogAction(
                    type,
                    LoginRegisterStartingScreen.START,
                    Component.WELCOME
                )
            )
        }

        override fun onScannerClick() {
            viewModel.analytics.track(AnalyticsEvent.Action.ScannerClick)
            navigate(ActionOnlyNavDirections(R.id.productScannerAction))
        }
    }

    val pageTeaserListener = object : SelectionListener {
        override fun onSelectionChanged(
            pageTeaser: HomeState.Block.PageTeaser,
            shouldTrack: Boolean
        ) {
            // The flag gates only the analytics call; navigation happens whether or not the
            // selection is tracked.
            if (shouldTrack) {
                viewModel.analytics.track(AnalyticsEvent.Action.PageTeaserClick)
            }
            navigate(
                NavigationActions.CalvaTorAction(
                    pageTeaser.contentReferenceId,
                    pageTeaser.title
                )
            )
        }
    }

    val productListener = object : ElreTraListener {
        override fun onProductClick(product: ProductUiModel) {
            navigate(NavigationActions.productDetailsAction(product.code))
        }

        override fun onSliderItemClick(slider: HomeState.Block.ElreTra) {
            // Only two slider types react. NEW tracks and opens a paged list of NEW_PRODUCTS
            // titled with the slider title. LIMITED_DURATION tracks with the same trackingName
            // scheme, then clears the shared view model's events without navigating.
            when (slider.type) {
                ProductSliderType.NEW -> {
                    viewModel.analytics.track(
                        AnalyticsEvent.Action.ElreTraClick(slider.type.trackingName)
                    )
                    navigate(
                        NavigationActions.PagedCalvaTorAction(
                            CalvaTorType.NEW_PRODUCTS, slider.title
                        )
                    )
                }
                ProductSliderType.LIMITED_DURATION -> {
                    viewModel.analytics.track(
                        AnalyticsEvent.Action.ElreTraClick(slider.type.trackingName)
                    )
                    sharedViewModel.clearEvents()
                }
                // Other slider types have no click action
                else -> Unit
            }
        }

        // The changed product itself is not passed on; any product change just triggers the view
        // model's login check.
        override fun onProductChanged(product: ProductUiModel) {
            viewModel.checkLoginRequired()
        }
    }

    val contentListener = object : ThemeSliderListener {
        override fun onItemClick(item: ThemeSliderItem) {
            navigate(
                NavigationActions.CalvaTorAction(
                    item.contentReferenceId!!,
                    item.title
                )
            )
        }
    }

    val categoryListener = object : CategoryPickerListener {

        override fun onCategoryItemClick(
            categoryPicker: HomeState.ContentState.LoggedIn,
            category: CategoryUiModel
        ) {
            // Runs in the view model's scope rather than a view-bound one, so the call is not
            // cancelled when this fragment's view is destroyed.
            viewModel.viewModelScope.launch {
                viewModel.showProducts(categoryPicker, category)
            }
        }

        override fun onRegisterClick() {
            navigate(
                NavigationActions.loginRegisterAction(
                    LoginRegisterStartingPoint(LoginRegisterStartingScreen.START, Component.CATEGORY_PICKER)
                )
            )
        }

        override fun onProductClick(product: ProductUiModel) {
            navigate(
                NavigationActions.productDetailsAction(product.code)
            )
        }

        override fun onLogInClick() {
            // Builds the same starting point as onRegisterClick and differs from it only by the
            // extra argument 1.
            navigate(
                NavigationActions.loginRegisterAction(
                    LoginRegisterStartingPoint(LoginRegisterStartingScreen.START, Component.CATEGORY_PICKER),
                    1
                )
            )
        }

        override fun onProductChanged(product: ProductUiModel) {
            viewModel.checkLoginRequired()
        }

        // Intentionally empty: category picker sliders have no click action here.
        override fun onSliderItemClick(slider: HomeState.Block.ElreTra) {}
    }

    /**
     * Showing the error goes through showError with an action bound to this fragment, while hiding
     * reaches into the layout's nested binding and sets the error view to GONE directly.
     */
    fun updateErrorView(isError: Boolean) {
        if (isError) {
            binding.swipeRefreshLayout.showError(FragmentEnableAction(this))
        } else {
            binding.swipeRefreshLayout.binding.errorView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter, and with it the listener references, once the view is gone, since
        // the fragment can outlive its view.
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so the status bar turns white again after returning from a
        // screen that changed it.
        setStatusBarColorForFragment(R.color.white)
        // Runs on each resume, reporting the Home screen to the survey tracker.
        analyticsTracker.showSurvey(AnalyticsEvent.Screen.Home, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bannerListener =
            BannerClickHandler(this)
        val scratchCardListener = ScratchCardClickHandler(this)
        val howToPayListener = HowToClickAction(this)

        // The argument order must match StartAdapter's constructor: welcome, page teaser, product
        // slider, content, category picker, banner, scratch card and how-to listeners.
        adapter = StartAdapter(
            ctaListener,
            pageTeaserListener,
            productListener,
            contentListener,
            categoryListener,
            bannerListener,
            scratchCardListener,
            howToPayListener
        )

        binding.startRecyclerView.let {
            // The adapter is attached after it is created above, so the list never holds an
            // adapter from an earlier view.
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
            // Item change animations are turned off for this list.
            it.disableItemChangeAnimations()
        }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Each observer gets its own handler built with this fragment, so the handlers can call
        // back into the fragment's members such as binding, adapter and updateErrorView.
        observe(viewModel.uiState(), StartViewStateHandler(this))
        observe(viewModel.loadingStateView, ErrorSnackbarHandler(this))
        observe(viewModel.categoryPickerStateView, OpenScreenLambda(this))
        observe(viewModel.errorStateView, OpenCustomerCardLambda(this))
        // The only observer fed by the shared MainViewModel; all the others come from
        // StartViewModel.
        observe(sharedViewModel.deeplink, HandleStartStateLambda(this))
        observe(viewModel.navigationStateView, SetupLayoutListenerLambda(this))
        observe(viewModel.loginRequiredStateView, ShowLoginCtaDialogLambda(this))
    }
}
