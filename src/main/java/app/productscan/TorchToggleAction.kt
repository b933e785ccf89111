/*
 * Callable that switches the camera torch and sets the toggle button's icon and accessibility
 * label to the requested state.
 */
package app.productscan

import com.action.consumerapp.R
import com.action.consumerapp.feature.scan.ProductScannerFragment

class TorchToggleAction(private val fragment: ProductScannerFragment) :
    (Boolean) -> Unit {
    override fun invoke(turnedOn: Boolean) {

        val scannerToggleTorchButton =
            fragment.binding.productScannerToggleTorchButton

        // With no scanner or camera control the torch is unchanged, but the button still updates.
        fragment.barcodeScanner?.cameraControl?.enableTorch(turnedOn)

        if (turnedOn) {
            // The label names what the next tap does, so when the torch is on it announces turning
            // the flash off.
            scannerToggleTorchButton.contentDescription = fragment.getString(R.string.flash_off_a11y_description)
            scannerToggleTorchButton.setImageDrawable(scannerToggleTorchButton.context.getDrawable(R.drawable.ic_flash_on))
        } else {
            scannerToggleTorchButton.contentDescription = fragment.getString(R.string.flash_on_a11y_description)
            scannerToggleTorchButton.setImageDrawable(scannerToggleTorchButton.context.getDrawable(R.drawable.ic_flash_off))
        }
    }
}
