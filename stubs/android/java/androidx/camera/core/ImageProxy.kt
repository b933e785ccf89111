// Stand-in for CameraX's frame types (androidx.camera:camera-core), which the registry does not serve. Only the
// members the app's analyzer reads: the frame's media image, its rotation, and close().
package androidx.camera.core

import android.media.Image

interface ImageProxy : AutoCloseable {
    val image: Image?
    val imageInfo: ImageInfo

    override fun close()
}

interface ImageInfo {
    val rotationDegrees: Int
}
