/*
 * Builds a handler that turns a single-shot event's arguments into an Intent for IxbeTorActivity,
 * carrying the image URLs and selected index, and launches it through the fragment's
 * openZoomSignal.
 */
package productdetails

import android.content.Intent
import android.os.Bundle
import com.action.consumerapp.feature.pdp.ProductDetailsFragment
import com.action.consumerapp.feature.pdp.zoom.IxbeTorActivity
import app.util.SingleEventWithValue
import productdetails.ProductDetailsViewModel.GoToIxbeTorArgs

fun OpenZoomLambda(fragment: ProductDetailsFragment) = { event: SingleEventWithValue<GoToIxbeTorArgs> ->
    val args = event.value
    val intent = Intent(fragment.requireContext(), IxbeTorActivity::class.java).putExtras(
        Bundle().apply {
            // Bundle holds String arrays rather than Lists, so the URL list is converted first.
            putStringArray(
                "imageUrls",
                args.imageUrls.toTypedArray()
            )
            putInt("selectedImageIndex", args.selectedImageIndex)
        }
    )
    fragment.openZoomSignal.launch(intent)
}
