// Stand-in for CameraX's Preview use case (androidx.camera:camera-core), which the registry does not serve.
// The stand-in camera draws nothing: the preview only keeps the surface provider it is given.
package androidx.camera.core

class Preview private constructor() : UseCase() {

    /** Where a preview would draw; PreviewView hands one out. */
    interface SurfaceProvider

    @Volatile
    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
