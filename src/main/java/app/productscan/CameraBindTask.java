package app.productscan;

import android.view.View;

import com.action.consumerapp.feature.scan.ProductScannerFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import yr.Intrinsics;

/**
 * Builds the preview and image-analysis use cases and hands them to the camera provider with the
 * back camera.
 */
public final class CameraBindTask implements Runnable {
    public final cn.a_2 cameraProviderFuture;
    public final ProductScannerFragment fragment;
    public final long delayMs;

    public CameraBindTask(d0.b_2 cameraProviderFuture, ProductScannerFragment fragment, long delayMs) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.fragment = fragment;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        Future listenableFuture = this.cameraProviderFuture;
        ProductScannerFragment this$0 = this.fragment;
        long delay = this.delayMs;
        kotlin.reflect.KProperty<Object>[] bindingDelegates = ProductScannerFragment.bindingDelegates;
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
        androidx.camera.lifecycle.d_2 cameraProvider = (androidx.camera.lifecycle.d_2) obj;
        androidx.camera.core.n_2 preview = new androidx.camera.core.n_2.b_2().c();
        preview.z(this$0.getBinding().previewView.getSurfaceProvider());
        androidx.camera.core.e_2.c_2 builder = new androidx.camera.core.e_2.c_2();
        androidx.camera.core.impl.m_2 options = builder.a;
        androidx.camera.core.impl.a_2 checkedOption = androidx.camera.core.impl.j.f;
        options.getClass();
        Object obj2 = null;
        try {
            // An option that was never set surfaces as IllegalArgumentException and is treated as
            // unset.
            obj = options.a(checkedOption);
        } catch (IllegalArgumentException unused) {
            obj = null;
        }
        if (obj != null) {
            androidx.camera.core.impl.m_2 builderOptions = builder.a;
            androidx.camera.core.impl.a_2 conflictingOption = androidx.camera.core.impl.j.i;
            builderOptions.getClass();
            try {
                obj2 = builderOptions.a(conflictingOption);
            } catch (IllegalArgumentException unused2) {
            }
            // Both options set together are rejected before the use case is built.
            if (obj2 != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
        }
        androidx.camera.core.e_2 imageAnalysis = new androidx.camera.core.e_2(new androidx.camera.core.impl.g_2(androidx.camera.core.impl.m_2.B(builder.a)));
        ExecutorService executorService = this$0.executor;
        // Without an executor no analyzer is attached, but preview and binding still go ahead.
        if (executorService != null) {
            // Posted rather than run inline, so the analyzer is attached at least delayMs later,
            // after the binding below.
            this$0.getBinding().rootView.postDelayed(new CameraAnalyzerTask(imageAnalysis, executorService, this$0, cameraProvider), delay);
        }
        z.m_2 cameraSelector = z.m_2.c;
        Intrinsics.e(cameraSelector, "DEFAULT_BACK_CAMERA");
        try {
            cameraProvider.b();
            // The bound result is kept in barcodeScanner.
            z.l_2 cameraInfo = (this$0.barcodeScanner = cameraProvider.a(this$0, cameraSelector, preview, imageAnalysis)).b();
            // The torch button is made visible (0) only when camera info exists and reports true;
            // otherwise its visibility is left unchanged.
            if ((cameraInfo != null && cameraInfo.e()) != false) {
                View torchButton = this$0.getBinding().productScannerToggleTorchButton;
                Intrinsics.e(torchButton, "binding.productScannerToggleTorchButton");
                torchButton.setVisibility(0);
            }
        } catch (Exception e2) {
            // Binding errors are logged, not rethrown, so the task ends normally.
            timber.log.Timber.e(e2, "Use case binding failed");
        }
    }

    /**
     * The unchecked cast is erased, so the original throwable propagates unwrapped; the return
     * type only lets callers write `throw`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
