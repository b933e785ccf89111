/*
 * Binds the back camera's preview and image analysis to the scanner fragment's lifecycle once the
 * CameraX provider is ready. It waits on the provider future, connects a Preview to the fragment's
 * preview view and builds an ImageAnalysis. It posts a CameraAnalyzerTask on the root view to
 * install the barcode analyzer after delayMs. It then unbinds earlier use cases, binds the two new
 * ones, stores the returned camera on the fragment and shows the torch button when a flash unit is
 * reported. Binding errors are logged rather than thrown.
 */
package app.productscan;

import android.view.View;

import com.action.consumerapp.feature.scan.ProductScannerFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;

import yr.Intrinsics;

public final class CameraBindTask implements Runnable {
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public final ProductScannerFragment fragment;
    /**
     * Delay in milliseconds before the analyzer is installed; binding itself is not delayed.
     */
    public final long delayMs;

    public CameraBindTask(ListenableFuture<ProcessCameraProvider> cameraProviderFuture, ProductScannerFragment fragment, long delayMs) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.fragment = fragment;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        Future listenableFuture = this.cameraProviderFuture;
        ProductScannerFragment this$0 = this.fragment;
        long delay = this.delayMs;
        Intrinsics.f(listenableFuture, "$cameraProviderFuture");
        Intrinsics.f(this$0, "this$0");
        Object obj;
        try {
            // Future.get blocks the calling thread until the provider is available.
            obj = listenableFuture.get();
        } catch (Throwable th) {
            // Future.get declares checked exceptions; pass them on unchanged.
            throw sneakyThrow(th);
        }
        Intrinsics.e(obj, "cameraProviderFuture.get()");
        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) obj;
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(this$0.getBinding().cameraPreview.getSurfaceProvider());
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();
        ExecutorService executorService = this$0.executor;
        // With no executor on the fragment, no analyzer is installed, yet preview and binding
        // still go ahead.
        if (executorService != null) {
            // Posting on the view queues the analyzer setup on the view's thread after delayMs
            // instead of running it inline.
            this$0.getBinding().rootView.postDelayed(new CameraAnalyzerTask(imageAnalysis, executorService, this$0, cameraProvider), delay);
        }
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        Intrinsics.e(cameraSelector, "DEFAULT_BACK_CAMERA");
        try {
            // Removes use cases from any earlier bind, so only the preview and analysis bound next
            // stay attached.
            cameraProvider.unbindAll();
            // The bound camera is stored in the fragment's barcodeScanner field before its
            // CameraInfo is read.
            CameraInfo cameraInfo = (this$0.barcodeScanner = cameraProvider.bindToLifecycle(this$0, cameraSelector, preview, imageAnalysis)).getCameraInfo();
            if ((cameraInfo != null && cameraInfo.hasFlashUnit()) != false) {
                View torchButton = this$0.getBinding().getProductScannerToggleTorchButton();
                Intrinsics.e(torchButton, "binding.productScannerToggleTorchButton");
                // 0 is View.VISIBLE; without a flash unit the button's visibility is not touched.
                torchButton.setVisibility(0);
            }
        } catch (Exception e2) {
            timber.log.Timber.e(e2, "Use case binding failed");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
