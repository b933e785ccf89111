/*
 * Feeds camera frames to ML Kit barcode scanning and reports the result. Scanning is limited to
 * the EAN-8, EAN-13, ITF, Code 39, Code 93 and Code 128 formats. On success, BarcodeResultLambda
 * receives the detected list and calls the listener passed in here. Each frame is closed only once
 * detection has finished.
 */
package app.productscan

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.action.consumerapp.BuildConfig
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Uses ML Kit Barcode Scanning.
 */
class BarcodeAnalyzer(val listener: Function1<ActionBarcode, Unit>) : ImageAnalysis.Analyzer {

    // See recognized format types in documentation
    val options =
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_ITF,
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_93,
                Barcode.FORMAT_CODE_128
            )
            .build()

    /**
     * The suppression covers reading ImageProxy.image, which needs an opt-in.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // Initializing
        val decoder = BarcodeScanning.getClient(options)

        // Converting
        val mediaImage = imageProxy.image ?: return
        // Passing the frame's rotation lets ML Kit read a sideways camera image upright.
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        // Detecting
        decoder.process(image)
            .addOnSuccessListener(BarcodeResultLambda(this))
            .addOnFailureListener {
                // Failures are logged only in debug builds and otherwise dropped.
                if (BuildConfig.DEBUG) {
                    Log.e("BarcodeAnalyzer", it.localizedMessage, it)
                }
            }
            .addOnCompleteListener {
                // This runs after success and after failure alike, so the frame is always released
                // and ImageAnalysis can deliver the next one.
                imageProxy.close()
            }
    }
}
