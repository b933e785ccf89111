// Part of the CameraX stand-in (androidx.camera, not served by the registry): a frame for the stand-in camera,
// made from a picture. A test hands it to ProcessCameraProvider.deliverFrame; the analyzer reads it as a camera
// frame, a YUV_420_888 media image (BT.601 colours, one byte per sample, chroma at half size).
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import java.nio.ByteBuffer

class BitmapImageProxy(bitmap: Bitmap, rotationDegrees: Int = 0) : ImageProxy {
    override val image: Image = YuvImage(bitmap)
    override val imageInfo: ImageInfo = object : ImageInfo {
        override val rotationDegrees = rotationDegrees
    }

    override fun close() = image.close()

    private class YuvImage(bitmap: Bitmap) : Image() {
        private val width = bitmap.width
        private val height = bitmap.height
        private val planes: Array<Plane>
        private val timestamp = System.nanoTime()

        init {
            val chromaWidth = (width + 1) / 2
            val chromaHeight = (height + 1) / 2
            val y = ByteArray(width * height)
            val u = ByteArray(chromaWidth * chromaHeight)
            val v = ByteArray(chromaWidth * chromaHeight)
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            for (row in 0 until height) {
                for (col in 0 until width) {
                    val pixel = pixels[row * width + col]
                    val r = pixel shr 16 and 0xff
                    val g = pixel shr 8 and 0xff
                    val b = pixel and 0xff
                    y[row * width + col] = ((66 * r + 129 * g + 25 * b + 128 shr 8) + 16).toByte()
                    if (row % 2 == 0 && col % 2 == 0) {
                        val i = row / 2 * chromaWidth + col / 2
                        u[i] = ((-38 * r - 74 * g + 112 * b + 128 shr 8) + 128).toByte()
                        v[i] = ((112 * r - 94 * g - 18 * b + 128 shr 8) + 128).toByte()
                    }
                }
            }
            planes = arrayOf(BytePlane(y, width), BytePlane(u, chromaWidth), BytePlane(v, chromaWidth))
        }

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = width
        override fun getHeight() = height
        override fun getTimestamp() = timestamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = planes
        // Closing frees nothing here, so the planes stay readable afterwards, unlike the
        // platform's Image, whose methods throw IllegalStateException once it is closed.
        override fun close() {}
    }

    private class BytePlane(private val bytes: ByteArray, private val rowStride: Int) : Image.Plane() {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    }
}
