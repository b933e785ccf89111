/*
 * Closes a CameraX ImageProxy when a Play services task finishes, releasing the frame once the
 * work that used it is done.
 */
package app.productscan;

import yr.Intrinsics;

import androidx.camera.core.ImageProxy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ImageProxyCloser implements OnCompleteListener {
    public final ImageProxy imageProxy;

    public ImageProxyCloser(ImageProxy imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onComplete(Task task) {
        ImageProxy proxy = this.imageProxy;
        Intrinsics.f(proxy, "$imageProxy");
        Intrinsics.f(task, "it");
        // onComplete fires on success, failure and cancellation alike, so the frame is released in
        // every outcome.
        proxy.close();
    }
}
