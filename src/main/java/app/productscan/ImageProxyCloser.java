package app.productscan;

import yr.Intrinsics;

import z.y0_2;

/**
 * Closes the image proxy whenever called; the task argument is never read.
 */
public final class ImageProxyCloser implements il.c_2 {
    public final androidx.camera.core.l_2 imageProxy;

    public ImageProxyCloser(y0_2 imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void a(il.g_2 task) {
        androidx.camera.core.l_2 proxy = this.imageProxy;
        Intrinsics.f(proxy, "$imageProxy");
        Intrinsics.f(task, "it");
        proxy.close();
    }
}
