// Stand-in for CameraX's bound camera (androidx.camera:camera-core), which the registry does not serve. Only what
// the app's scanner calls: whether there is a flash, the torch state, and switching the torch.
package androidx.camera.core

import androidx.lifecycle.LiveData
import com.google.common.util.concurrent.ListenableFuture

interface Camera {
    val cameraInfo: CameraInfo
    val cameraControl: CameraControl
}

interface CameraInfo {
    fun hasFlashUnit(): Boolean
    val torchState: LiveData<Int>
}

interface CameraControl {
    fun enableTorch(torch: Boolean): ListenableFuture<Void>
}

object TorchState {
    const val OFF = 0
    const val ON = 1
}
