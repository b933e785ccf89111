package util

import android.graphics.Bitmap
import android.widget.ImageView
import image.loadImage

/** Shows the QR code image; see loadImage. */
fun ImageView.setQrCode(qrCode: Bitmap) = loadImage(qrCode)
