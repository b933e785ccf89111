// Stand-in for CameraX's CameraSelector (androidx.camera:camera-core), which the registry does not serve. The
// stand-in device has one camera, at the back; the app selects it.
package androidx.camera.core

class CameraSelector private constructor(internal val lensFacing: Int) {
    companion object {
        internal const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}
