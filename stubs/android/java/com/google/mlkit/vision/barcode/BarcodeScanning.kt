// Stand-in for ML Kit's barcode client: BarcodeScanning and BarcodeScanner of
// com.google.android.gms:play-services-mlkit-barcode-scanning. That artifact is served, but its client decodes with
// Android native code loaded through Play services, which this host lacks. ML Kit's own options, InputImage and
// Barcode (served) stay; only the client and its factory are replaced, with the members the app's BarcodeAnalyzer
// calls: each camera frame's luminance plane is decoded by ZXing (com.google.zxing:core), in the formats the options
// ask for. As ML Kit's client does, it answers through a Task whose listeners run on the main thread.
package com.google.mlkit.vision.barcode

import android.graphics.Point
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

interface BarcodeScanner {
    fun process(image: InputImage): Task<List<Barcode>>
}

object BarcodeScanning {
    /** ML Kit's formats by ZXing's name for each. */
    private val formats = mapOf(
        BarcodeFormat.CODE_128 to Barcode.FORMAT_CODE_128,
        BarcodeFormat.CODE_39 to Barcode.FORMAT_CODE_39,
        BarcodeFormat.CODE_93 to Barcode.FORMAT_CODE_93,
        BarcodeFormat.CODABAR to Barcode.FORMAT_CODABAR,
        BarcodeFormat.DATA_MATRIX to Barcode.FORMAT_DATA_MATRIX,
        BarcodeFormat.EAN_13 to Barcode.FORMAT_EAN_13,
        BarcodeFormat.EAN_8 to Barcode.FORMAT_EAN_8,
        BarcodeFormat.ITF to Barcode.FORMAT_ITF,
        BarcodeFormat.QR_CODE to Barcode.FORMAT_QR_CODE,
        BarcodeFormat.UPC_A to Barcode.FORMAT_UPC_A,
        BarcodeFormat.UPC_E to Barcode.FORMAT_UPC_E,
        BarcodeFormat.PDF_417 to Barcode.FORMAT_PDF417,
        BarcodeFormat.AZTEC to Barcode.FORMAT_AZTEC,
    )

    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner {
        // zza() is the options' format mask (setBarcodeFormats); FORMAT_ALL_FORMATS (0) asks for every format.
        val mask = options.zza()
        val wanted = formats.filterValues { mask == Barcode.FORMAT_ALL_FORMATS || it and mask != 0 }.keys
        val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to wanted.toList(), DecodeHintType.TRY_HARDER to true)
        return object : BarcodeScanner {
            // Decodes on the calling thread before process returns, where ML Kit decodes on its
            // own worker thread.
            override fun process(image: InputImage): Task<List<Barcode>> = Tasks.call(Runnable::run) { decode(image, hints) }
        }
    }

    private fun decode(image: InputImage, hints: Map<DecodeHintType, Any>): List<Barcode> {
        // Bitmap, byte-array and ByteBuffer images fail the task here; ML Kit's client reads them
        // all.
        val frame = requireNotNull(image.mediaImage) { "This client reads camera frames (InputImage.fromMediaImage)" }
        val plane = frame.planes[0]
        val buffer = plane.buffer.duplicate()
        val width = frame.width
        val height = frame.height
        val luma = ByteArray(width * height) { buffer.get(it / width * plane.rowStride + it % width * plane.pixelStride) }
        // A frame on its side (90 or 270 degrees) is turned a quarter; ZXing reads each row both ways.
        val turned = image.rotationDegrees % 180 != 0
        val upright = if (!turned) luma else ByteArray(luma.size) { luma[(height - 1 - it % height) * width + it / height] }
        val (uprightWidth, uprightHeight) = if (turned) height to width else width to height
        val source = PlanarYUVLuminanceSource(upright, uprightWidth, uprightHeight, 0, 0, uprightWidth, uprightHeight, false)
        val result = try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints)
        } catch (_: ReaderException) {
            return emptyList()
        }
        // At most one barcode per frame, from one ZXing decode; ML Kit lists every barcode it
        // finds.
        return listOf(Barcode(Decoded(result.text, formats.getValue(result.barcodeFormat))))
    }

    /** What ZXing read: the value and its format; ZXing finds none of the parsed contents ML Kit offers. */
    private class Decoded(private val value: String, private val format: Int) : BarcodeSource {
        override fun getFormat() = format
        /**
         * Always TYPE_TEXT, and the raw bytes are the value's UTF-8 text, whereas ML Kit
         * classifies content such as URLs and gives the symbol's own bytes.
         */
        override fun getValueType() = Barcode.TYPE_TEXT
        override fun getRawValue() = value
        override fun getDisplayValue() = value
        override fun getRawBytes() = value.toByteArray()
        override fun getBoundingBox(): Rect? = null
        override fun getCornerPoints(): Array<Point>? = null
        override fun getCalendarEvent(): Barcode.CalendarEvent? = null
        override fun getContactInfo(): Barcode.ContactInfo? = null
        override fun getDriverLicense(): Barcode.DriverLicense? = null
        override fun getEmail(): Barcode.Email? = null
        override fun getGeoPoint(): Barcode.GeoPoint? = null
        override fun getPhone(): Barcode.Phone? = null
        override fun getSms(): Barcode.Sms? = null
        override fun getUrl(): Barcode.UrlBookmark? = null
        override fun getWifi(): Barcode.WiFi? = null
    }
}
