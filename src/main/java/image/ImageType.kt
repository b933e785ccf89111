/*
 * Fixes the display size of each image slot in dp, and gives the same enum two more names.
 */
package image

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where an image is shown, with the size it is shown at; loaders request it at that size.
 */
enum class ImageType(val width: Dp, val height: Dp) {
    PRODUCT_CARD(150.dp, 150.dp),
    PRODUCT_CATEGORY(110.dp, 110.dp),
    PRODUCT_DETAILS_BRAND_LOGO(120.dp, 32.dp),
    THEME(280.dp, 160.dp),
}

typealias ImageCategory = ImageType
typealias ImageFormat = ImageType
