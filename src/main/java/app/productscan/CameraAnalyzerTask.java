/*
 * Attaches a barcode analyzer to a CameraX ImageAnalysis use case. CameraBindTask builds the use
 * case and posts this task with a delay. When the task runs, it wraps a fragment-owned
 * BarcodeHandler, built around the camera provider, in a BarcodeAnalyzer. It then installs that
 * analyzer so frames are analysed on the given executor.
 */
package app.productscan;

import com.action.consumerapp.feature.scan.ProductScannerFragment;

import java.util.concurrent.ExecutorService;

import yr.Intrinsics;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class CameraAnalyzerTask implements Runnable {
    /**
     * The use case is created by CameraBindTask, and this task only sets its analyzer.
     */
    public final ImageAnalysis imageAnalysis;
    public final ExecutorService cameraExecutor;
    public final ProductScannerFragment fragment;
    public final ProcessCameraProvider cameraProvider;

    public CameraAnalyzerTask(ImageAnalysis imageAnalysis, ExecutorService executorService, ProductScannerFragment productScannerFragment, ProcessCameraProvider cameraProvider) {
        this.imageAnalysis = imageAnalysis;
        this.cameraExecutor = executorService;
        this.fragment = productScannerFragment;
        this.cameraProvider = cameraProvider;
    }

    @Override
    public final void run() {
        ImageAnalysis analysis = this.imageAnalysis;
        ExecutorService executorService = this.cameraExecutor;
        ProductScannerFragment this$0 = this.fragment;
        ProcessCameraProvider cameraProvider = this.cameraProvider;
        Intrinsics.f(analysis, "$it");
        Intrinsics.f(executorService, "$cameraExecutor");
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(cameraProvider, "$cameraProvider");
        // BarcodeHandler is an inner class of the fragment, so it is created through the fragment
        // instance and carries the provider with it.
        BarcodeAnalyzer barcodeAnalyzer = new BarcodeAnalyzer(this$0.new BarcodeHandler(cameraProvider));
        // Analyzer and executor are replaced together, so they always change as a pair.
        analysis.setAnalyzer(executorService, barcodeAnalyzer);
    }
}
