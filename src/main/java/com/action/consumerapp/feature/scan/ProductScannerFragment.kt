/*
 * Runs a camera barcode scanner screen. It asks for camera permission, binds the camera through
 * ProcessCameraProvider once that is ready, and passes each scanned barcode to
 * ProductScannerViewModel. Results from the view model (details, loading, not found, error, scan
 * in progress) are watched by handler objects that are built with this fragment. BarcodeHandler
 * stops the camera when a barcode is read. showSnackbarAndRestartCamera shows a message and binds
 * the camera again after a delay. Permission is checked again on every resume, so access granted
 * in system settings starts the camera when the user returns.
 */
package com.action.consumerapp.feature.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import androidx.camera.core.Camera
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsEvent.Screen
import analytics2.SurveyTracker
import statusbar.setStatusBarColor
import app.productscan.ActionBarcode
import app.productscan.CameraBindTask
import app.productscan.ProductDetailsNavigationLambda
import app.productscan.ProductNotFoundLambda
import app.productscan.ProductScannerViewModel
import app.productscan.ScanErrorAction
import app.productscan.SpinnerVisibilityLambda
import app.productscan.TorchToggleAction
import app.shoppinglist3.observe
import viewbinding.viewBindingFor
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentProductScannerBinding
import com.google.android.material.snackbar.Snackbar
import errorview.FullPageErrorUiModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import snackbar.showSnackbar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ProductScannerFragment : Fragment(R.layout.fragment_product_scanner) {
    val binding by viewBindingFor(FragmentProductScannerBinding::class.java)

    private val viewModel by viewModel<ProductScannerViewModel>()

    private val navigationHelper = SurveyTracker()

    /**
     * Holds the snackbar on screen so it can be dismissed before another one is shown or when a
     * barcode is read.
     */
    var snackbar: Snackbar? = null

    @JvmField
    var executor: ExecutorService? = null

    /**
     * The bound camera, used by the torch button. While it is null, tapping the torch does
     * nothing.
     */
    @JvmField
    var barcodeScanner: Camera? = null

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the single-thread executor made in onViewCreated; a new one is created if the view
        // is built again.
        executor?.shutdown()

        // Drops references tied to this view so they don't outlive it.
        snackbar = null
        barcodeScanner = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 10 matches the request code passed to requestPermissions in onViewCreated.
        if (requestCode == 10) {
            // Reads the current permission state rather than grantResults, so the check is the
            // same one onResume uses.
            when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)) {
                PackageManager.PERMISSION_GRANTED -> startCamera(0)
                else -> {
                    // On denial, a full-page message lets the user leave the screen through the
                    // close callback or open settings through the trailing lambda.
                    binding.productScannerNoPermissionView.showErrorPage(
                        fullPageError = FullPageErrorUiModel(
                            true,
                            R.string.product_scanner_consent_title,
                            R.string.product_scanner_consent_description_v2,
                            R.string.product_scanner_consent_cta,
                            null
                        ),
                        isFocussed = false,
                        closeClickCallback = {
                            findNavController().popBackStack()
                        }
                    ) {
                        // Opens this app's details page in system settings, where camera access
                        // can be granted. onResume then starts the camera on return.
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + requireContext().packageName)
                        )
                            .addCategory(Intent.CATEGORY_DEFAULT)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    binding.productScannerNoPermissionView.isVisible = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume();
        setStatusBarColor(requireActivity(), android.R.color.black, false)
        navigateTo(Screen.ProductScanner, null)
        // Resets the in-progress flag each time the screen comes back to the front.
        viewModel.scanInProgressEvent.value = false
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
        ) {
            // Hides a permission error page shown earlier once access has been granted, for
            // example from settings.
            binding.productScannerNoPermissionView.isGone = true
            startCamera(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toggleTorchButton.setOnClickListener {
            barcodeScanner?.apply {
                val state = cameraInfo.torchState.value
                // A null torch state counts as off, so the first tap turns the torch on.
                if (state == null || state == TorchState.OFF) {
                    cameraControl.enableTorch(true)
                } else {
                    cameraControl.enableTorch(false)
                }
            }
        }

        // Each handler is built with this fragment so it can act on the fragment's views and
        // methods.
        observe(viewModel.productDetails, ProductDetailsNavigationLambda(this))
        observe(viewModel.loading, SpinnerVisibilityLambda(this))
        observe(viewModel.productNotFound, ProductNotFoundLambda(this))
        observe(viewModel.error, ScanErrorAction(this))
        observe(viewModel.scanInProgress, TorchToggleAction(this))

        executor = Executors.newSingleThreadExecutor()

        // Without permission, the answer comes back in onRequestPermissionsResult with code 10.
        when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> startCamera(0)
            else -> {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA), 10
                )
            }
        }
    }

    /**
     * Binding is asynchronous. CameraBindTask runs on the main thread once the provider future
     * completes and receives delayMs, which is 0 on a normal start and 1000 after a message.
     */
    fun startCamera(delayMs: Long) {
        val context = requireContext()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        cameraProviderFuture.addListener(
            CameraBindTask(cameraProviderFuture, this, delayMs),
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    inner class BarcodeHandler(private val cameraProvider: ProcessCameraProvider) :
        (ActionBarcode) -> Unit {
        /**
         * Dismisses any message, then unbinds every camera use case so no more barcodes arrive
         * while the product is looked up. Only then is the barcode passed to the view model.
         */
        override fun invoke(barcode: ActionBarcode) {
            snackbar?.dismiss()
            snackbar = null
            cameraProvider.unbindAll()
            viewModel.scanInProgressEvent.value = false
            viewModel.startScanningProcess(barcode)
        }
    }

    /** Shows the message and scans again a second later. */
    fun showSnackbar(@StringRes textRes: Int) = showSnackbarAndRestartCamera(this, Snackbar.LENGTH_LONG, textRes)

    private fun navigateTo(screen: Screen, previousScreen: Fragment?) {
        // Reports the screen to SurveyTracker through showSurvey. The previous screen passed here
        // is always null.
        navigationHelper.showSurvey(screen, previousScreen)
    }

    companion object {
        @JvmStatic
        fun showSnackbarAndRestartCamera(fragment: ProductScannerFragment, duration: Int, @StringRes textRes: Int) {
            // The old snackbar is dismissed first, so only one message is shown and referenced.
            // The camera bind that follows is scheduled with a 1000 ms delay.
            fragment.snackbar?.dismiss()
            fragment.snackbar = showSnackbar(
                anchorView = fragment.binding.productScannerOverlay,
                textRes = textRes,
                duration = duration,
            )
            fragment.startCamera(1000)
        }
    }
}
