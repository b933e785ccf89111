/*
 * Fills the product details layout: an image pager fed by ProductDetailsImageAdapter, and
 * observers that hand each view model stream to a helper bound to this fragment. Image taps go to
 * the view model's openZoom, and the zoom screen's result, an image index, moves the pager to that
 * page. Each resume reports the screen to the SurveyTracker and reapplies a white status bar.
 */
package com.action.consumerapp.feature.pdp

import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.navigation.navigate
import app.productlabel.ProductLabel
import app.productlabel.ProductLabelUiModel
import app.start.NavigationActions
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentProductDetailsBinding
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import com.action.consumerapp.ui.galvevik.GalveVikDialogType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import productdetails.BackPressedLambda
import productdetails.DispatchClickListener
import productdetails.OpenZoomLambda
import productdetails.ProductDetailsFragmentArgs
import productdetails.ProductDetailsStateObserver
import productdetails.ProductDetailsViewModel
import productdetails.RefreshLambda
import productdetails.ResetPagerLambda
import reactive.observeLiveData
import statusbar.setStatusBarColorForFragment

/**
 * The product details screen (PDP): images, price, labels, description and specifications,
 * warnings, the favorite store and the shopping list button of one product.
 */
class ProductDetailsFragment : Fragment(R.layout.fragment_product_details) {

    private val screenTracker = SurveyTracker()
    private val args: ProductDetailsFragmentArgs by navArgs()
    /**
     * Koin builds the view model with this screen's navigation arguments, so args is read on the
     * first access of viewModel.
     */
    val viewModel: ProductDetailsViewModel by viewModel { parametersOf(args) }
    val binding: FragmentProductDetailsBinding by viewBinding()
    val imagesAdapter = ProductDetailsImageAdapter { imageUrl -> viewModel.openZoom(imageUrl) }

    /**
     * Opens the zoom screen; the pager then shows the image the zoom screen ended on.
     */
    val openZoomSignal = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val selectedImageIndex = result.data?.getIntExtra("selectedImageIndex", -1) ?: -1
        if (selectedImageIndex >= 0) {
            binding.pager.setCurrentItem(selectedImageIndex, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation, since a new binding gets a fresh pager.
        binding.pager.adapter = imagesAdapter
        binding.back.setOnClickListener(DispatchClickListener(0, this))

        observeLiveData(viewModel.uiState, ProductDetailsStateObserver(this))
        observeLiveData(viewModel.isContentVisible, BackPressedLambda(this))
        observeLiveData(viewModel.retrySucceededEvent, ResetPagerLambda(this))
        observeLiveData(viewModel.loginRequiredEvent, RefreshLambda(this))
        observeLiveData(viewModel.zoomEvent, OpenZoomLambda(this))
    }

    override fun onResume() {
        super.onResume()
        // isNextWeekDeal picks NextWeekProductDetail over ProductDetail, so the two kinds of
        // product page are reported apart.
        val screen = if (args.isNextWeekDeal) AnalyticsEvent.Screen.NextWeekProductDetail else AnalyticsEvent.Screen.ProductDetail
        screenTracker.showSurvey(screen, this)
        // Reapplied on every resume rather than once at creation.
        setStatusBarColorForFragment(R.color.white)
    }

    /** Asks a logged-out user to log in or register before using the shopping list. */
    fun showGalveVik() {
        // The dialog is told it was opened for the shopping list, from the product detail screen,
        // by its add-to-shopping-list component.
        navigate(
            NavigationActions.galveVikDialogAction(
                GalveVikDialogType.SHOPPING_LIST,
                LoginRegisterStartingScreen.PRODUCT_DETAIL,
                Component.ADD_TO_SHOPPING_LIST
            )
        )
    }

    /** One product label (new, deal, deal period) in its own colours. */
    @Composable
    fun RenderProductDetails(uiModel: ProductLabelUiModel, modifier: Modifier = Modifier) {
        // Both colours come from resource ids on the model and are resolved during composition.
        ProductLabel(
            text = uiModel.text,
            modifier = modifier,
            textColor = colorResource(uiModel.textColorResId),
            backgroundColor = colorResource(uiModel.backgroundColorResId),
        )
    }
}
