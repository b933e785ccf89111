/*
 * Handles a successful detection by turning the first barcode that has a raw value into an
 * ActionBarcode for the analyzer's listener.
 */
package app.productscan

import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeResultLambda(private val analyzer: BarcodeAnalyzer) : Function1<List<Barcode>, Unit> {

    @Suppress("MagicNumber")
    override fun invoke(barcodes: List<Barcode>) {
        // An empty list, or a first barcode with a null raw value, calls nothing.
        barcodes.firstOrNull()?.let {
            it.rawValue?.let { value ->
                val eanFormats = listOf(
                    Barcode.FORMAT_EAN_8,
                    Barcode.FORMAT_EAN_13
                )

                // For example, Code 128 gives isEan false.
                analyzer.listener(
                    ActionBarcode(
                        value = value,
                        isEan = eanFormats.contains(it.format)
                    )
                )
            }
        }
    }
}
