// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), which the registry does not
// serve. A camera is a device: this stand-in is a device with one back camera that has a flash. Only what the app's
// scanner calls, plus deliverFrame, the camera's output: while a bound lifecycle owner is started, each frame it is
// given goes to the bound ImageAnalysis, whose analyzer closes it; a frame nobody takes is closed here.
package androidx.camera.lifecycle

import android.content.Context
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmediateFuture
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {

    private val bound = mutableMapOf<UseCase, LifecycleOwner>()
    private val watchedOwners = mutableSetOf<LifecycleOwner>()
    private val backCamera = BackCamera()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        require(selector.lensFacing == CameraSelector.LENS_FACING_BACK) { "No available camera can be found" }
        check(owner.lifecycle.currentState != Lifecycle.State.DESTROYED) { "The lifecycle owner is destroyed" }
        synchronized(bound) {
            // A use case already bound to another owner is quietly moved to this one; CameraX
            // throws IllegalStateException instead, and it also requires the main thread, which
            // this stub does not check.
            useCases.forEach { bound[it] = owner }
            if (watchedOwners.add(owner)) {
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        synchronized(bound) {
                            bound.values.removeAll { it == owner }
                            watchedOwners.remove(owner)
                        }
                    }
                })
            }
        }
        return backCamera
    }

    fun unbindAll() {
        synchronized(bound) { bound.clear() }
    }

    /** The camera's output: see the file comment. True when an analyzer took the frame. */
    fun deliverFrame(frame: ImageProxy): Boolean {
        val analyses = synchronized(bound) {
            bound.filter { (useCase, owner) ->
                useCase is ImageAnalysis && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            }.keys.toList()
        }
        val taken = analyses.any { (it as ImageAnalysis).deliver(frame) }
        if (!taken) frame.close()
        return taken
    }

    private class BackCamera : Camera, CameraInfo, CameraControl {
        private val torch = MutableLiveData(TorchState.OFF)

        override val cameraInfo: CameraInfo get() = this
        override val cameraControl: CameraControl get() = this
        override val torchState: LiveData<Int> get() = torch

        override fun hasFlashUnit() = true

        override fun enableTorch(torch: Boolean): ListenableFuture<Void> {
            val state = if (torch) TorchState.ON else TorchState.OFF
            if (Looper.myLooper() == Looper.getMainLooper()) this.torch.value = state else this.torch.postValue(state)
            // Always completes at once with success, even when no bound owner is started; CameraX
            // fails the future with OperationCanceledException when the camera is not active.
            return ImmediateFuture(null)
        }
    }

    companion object {
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = ImmediateFuture(instance)
    }
}
