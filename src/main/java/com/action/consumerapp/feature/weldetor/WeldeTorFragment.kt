/*
 * Hosts the stamp card screen: it renders WeldeTorViewModel state, reloads on swipe, shows reward
 * products and opens the voucher QR code on a shake. Views and the shake detector are set up in
 * onViewCreated. onResume then tracks the screen and starts the detector, and onPause stops it.
 * Product taps navigate to product details by product code.
 */
package com.action.consumerapp.feature.weldetor

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsEvent
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentWeldeTorBinding
import com.squareup.seismic.ShakeDetector
import app.navigation.navigate
import app.main.MainViewModel
import observers.bindChange
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.product.model.ProductUiModel
import com.action.consumerapp.feature.weldetor.ProductItemListener
import app.weldetor.RewardSliderUiModel
import app.weldetor.ShowQrCodeAction
import app.weldetor.WeldeTorNavActions
import app.weldetor.WeldeTorScreenContent
import app.weldetor.WeldeTorStateBinder
import app.weldetor.WeldeTorViewModel
import shoppinglist.ProductTrackingInformation
import statusbar.setStatusBarColorForFragment
import viewbinding.viewBindingFor

class WeldeTorFragment : Fragment(R.layout.fragment_stamp_card) {

    /**
     * Shared with the activity, unlike stampViewModel, which Koin scopes to this fragment.
     */
    internal val hostViewModel: MainViewModel by activityViewModels()
    internal val stampViewModel: WeldeTorViewModel by viewModel()

    internal val binding by viewBindingFor<FragmentWeldeTorBinding>()
    private val productItemListener = object : ProductItemListener {
        override fun onProductClick(product: ProductUiModel) {
            navigate(WeldeTorNavActions.ProductDetailsAction(product.code))
        }
    }

    /**
     * Built anew with each view in onViewCreated, which runs before onResume reads it.
     */
    private lateinit var shakeDetector: ShakeDetector

    override fun onResume() {
        super.onResume()
        // The screen view and the ShowWeldeTor event are both sent on every resume, not only the
        // first.
        stampViewModel.tracker.trackScreen(AnalyticsEvent.Screen.WeldeTor, null)
        stampViewModel.tracker.trackEvent(AnalyticsEvent.Event.ShowWeldeTor())
        val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // SENSOR_DELAY_GAME samples faster than SENSOR_DELAY_UI, so short shakes are caught.
        shakeDetector.start(sensorManager, SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onPause() {
        super.onPause()
        shakeDetector.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColorForFragment(R.color.white)

        binding.toolbar.setContent {
            WeldeTorScreenContent(
                backgroundColor = R.color.white,
                fragment = this
            )
        }

        // Pull-to-refresh reloads with the same true flag as the reward error retry.
        binding.swipeRefreshLayout.setOnRefreshListener { stampViewModel.loadWeldeTor(true) }

        // State changes are rendered by WeldeTorStateBinder, which is given this fragment.
        bindChange(stampViewModel.state, WeldeTorStateBinder(this))

        // A shake goes on for a while and is heard again; only one heard while the card itself shows opens the voucher.
        shakeDetector = ShakeDetector {
            // The shake is ignored when another destination is current or the state is not
            // FullWeldeTor, since the safe cast then yields null.
            if (findNavController().currentDestination?.id != R.id.weldeTorFragment) return@ShakeDetector
            (stampViewModel.state.value as? WeldeTorViewModel.WeldeTorUiState.FullWeldeTor)?.let { ShowQrCodeAction(this, it)() }
        }
    }

    /**
     * Tracking uses the WeldeTor screen and the given list name, and the error retry forces a
     * reload.
     */
    fun bindRewardProducts(model: RewardSliderUiModel, listName: String) {
        binding.rewardElreTra.bind(
            model,
            productItemListener,
            ProductTrackingInformation(AnalyticsEvent.Screen.WeldeTor, listName, sliderType = 5),
            { stampViewModel.loadWeldeTor(true) }
        )
    }

    /** Plays the confetti over a full card that is shown for the first time. */
    fun playEntranceAnimation() = binding.weldeTorAnimation.playAnimation()

    companion object
}
