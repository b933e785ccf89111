package app.ui

import android.graphics.Bitmap
import android.widget.ImageView
import image.loadImage

/** Shows a bitmap made on the device, such as a barcode; see loadImage. */
fun ImageView.loadBitmap(bitmap: Bitmap) = loadImage(bitmap)
