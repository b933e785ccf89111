package app.barcode

import android.graphics.Bitmap
import android.widget.ImageView
import image.loadImage

/** Shows the barcode image; see loadImage. */
fun ImageView.showBarcode(barcode: Bitmap) = loadImage(barcode)
