package app.productscan;

import com.action.consumerapp.feature.scan.ProductScannerFragment;

import java.util.concurrent.ExecutorService;

import yr.Intrinsics;

import z.y_2;

/**
 * Attaches a BarcodeAnalyzer to the image analysis, with frames delivered on cameraExecutor.
 */
public final class CameraAnalyzerTask implements Runnable {
    public final androidx.camera.core.e_2 imageAnalysis;
    public final ExecutorService cameraExecutor;
    public final ProductScannerFragment fragment;
    public final androidx.camera.lifecycle.d_2 cameraProvider;

    public CameraAnalyzerTask(androidx.camera.core.e_2 imageAnalysis, ExecutorService executorService, ProductScannerFragment productScannerFragment, androidx.camera.lifecycle.d_2 cameraProvider) {
        this.imageAnalysis = imageAnalysis;
        this.cameraExecutor = executorService;
        this.fragment = productScannerFragment;
        this.cameraProvider = cameraProvider;
    }

    @Override
    public final void run() {
        androidx.camera.core.e_2 analysis = this.imageAnalysis;
        ExecutorService executorService = this.cameraExecutor;
        ProductScannerFragment this$0 = this.fragment;
        androidx.camera.lifecycle.d_2 cameraProvider = this.cameraProvider;
        kotlin.reflect.KProperty<Object>[] bindingDelegates = ProductScannerFragment.bindingDelegates;
        Intrinsics.f(analysis, "$it");
        Intrinsics.f(executorService, "$cameraExecutor");
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(cameraProvider, "$cameraProvider");
        BarcodeAnalyzer barcodeAnalyzer = new BarcodeAnalyzer(new ProductScannerFragment.BarcodeCallback(this$0, cameraProvider));
        // Locks nest in a fixed order: analysis.m outside, analyzerHolder.K inside.
        synchronized (analysis.m) {
            androidx.camera.core.f analyzerHolder = analysis.l;
            y_2 analyzerAdapter = new y_2(barcodeAnalyzer);
            synchronized (analyzerHolder.K) {
                // Analyzer and executor are replaced under one lock so they always change as a
                // pair.
                analyzerHolder.t = analyzerAdapter;
                analyzerHolder.z_3 = executorService;
            }
            // Only the first installation sets c to 1 and calls l(); a replacement analyzer skips
            // this.
            if (analysis.n == null) {
                analysis.c = 1;
                analysis.l();
            }
            // n is set last so the check above sees null only before the first analyzer.
            analysis.n = barcodeAnalyzer;
        }
    }
}
