package app.productscan;

import yr.Intrinsics;

import androidx.camera.core.ImageProxy;

/**
 * Closes the image proxy whenever called; the task argument is never read.
 */
public final class ImageProxyCloser implements il.c_2 {
    public final ImageProxy imageProxy;

    public ImageProxyCloser(ImageProxy imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void a(il.g_2 task) {
        ImageProxy proxy = this.imageProxy;
        Intrinsics.f(proxy, "$imageProxy");
        Intrinsics.f(task, "it");
        proxy.close();
    }
}
