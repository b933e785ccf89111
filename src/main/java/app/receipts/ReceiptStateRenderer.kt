/*
 * Applies each ReceiptDetailsUiState to the receipt details fragment's views. Every state first
 * sets the status bar color and recomposes the toolbar in that color. A ReceiptDetails state then
 * fills the header, barcode, return info, product list and totals from its model. Loading only
 * wires the error view's retry to ReceiptDetailsLaunchAction. The renderer reads the fragment's
 * binding and adapter, so it must run only after both exist.
 */
package app.receipts

import androidx.core.view.isVisible
import statusbar.setStatusBarColor
import app.ui.applyFontToPart
import app.ui.loadBitmap
import app.navigation.navigate
import com.action.consumerapp.feature.receipts.ReceiptDetailsFragment
import com.action.consumerapp.R

class ReceiptStateRenderer(private val fragment: ReceiptDetailsFragment) :
    (ReceiptDetailsViewModel.ReceiptDetailsUiState) -> Unit {

    override fun invoke(state: ReceiptDetailsViewModel.ReceiptDetailsUiState) {
        with(fragment) {
            setStatusBarColor(state.colorRes)
            binding.toolbar.apply {
                val colorRes = state.colorRes
                // setContent replaces the toolbar's previous composition on every render.
                setContent {
                    ReceiptDetailsTopBar(colorRes, fragment)
                }
            }
            // Only ReceiptDetails and Loading are handled here; any other state gets just the
            // status bar and toolbar updates above.
            when (state) {
                is ReceiptDetailsViewModel.ReceiptDetailsUiState.ReceiptDetails -> {
                    with(state.details) {
                        binding.receiptDetailsReturnInfoText.text = returnInfoUiModel.returnInfoText
                        // Shows the bold part of the return info in the bold font
                        binding.receiptDetailsReturnInfoText.applyFontToPart(
                            returnInfoUiModel.returnInfoTextBoldPart,
                            R.font.ubuntu_bold
                        )
                        binding.returnInfoContainer.contentDescription = returnInfoUiModel.returnInfoText

                        binding.storeName.text = storeName
                        binding.priceIntPart.text = priceInteger
                        binding.priceDecPart.text = priceFractional
                        binding.storeAddress.text = storeAddress
                        binding.barcodeDateAndTime.text = formattedDateTime
                        binding.barcodeContainer.contentDescription = headerContentDescription
                        binding.receiptDetailsBarcode.loadBitmap(barcode)
                        binding.barcodeNumber.text = barcodeValue
                        binding.barcodeNumber.contentDescription = barcodeContentDescription
                        // Each render installs a new listener that holds the current details
                        // model.
                        binding.receiptDetailsBarcode.setOnClickListener(ReceiptClickListener(fragment, 0, this))
                        // The return-barcode hint is shown for Returnable return info and hidden
                        // for NonReturnable.
                        binding.receiptDetailsReturnBarcodeText.isVisible =
                            returnInfoUiModel is ReturnInfoUiModel.Returnable
                        // The fragment's adapter must be set before a ReceiptDetails state
                        // arrives; a null adapter throws here.
                        adapter!!.submitList(products)

                        binding.numberOfProducts.text = totalNumberOfProducts.toString()
                        binding.totalPrice.text = formattedTotalPrice
                        binding.returnReminder.text = returnReminderText
                        binding.receiptDetailsWarrantyMessage.text = warrantyText
                        // A null warrantyText clears the text and hides the message.
                        binding.receiptDetailsWarrantyMessage.isVisible = warrantyText != null

                        // The warning text and its triangle icon share one flag, so they always
                        // appear together.
                        binding.receiptDetailsPriceWarning.isVisible = showPriceWarning
                        binding.receiptDetailsPriceWarningTriangle.isVisible = showPriceWarning
                    }
                }
                ReceiptDetailsViewModel.ReceiptDetailsUiState.Loading -> {
                    // While loading, retry restarts loadDetails through
                    // ReceiptDetailsLaunchAction.
                    binding.errorView.setOnRetryListener(ReceiptDetailsLaunchAction(fragment))
                }
            }
        }
    }
}
