/*
 * Gathers the menu row's sizes, two of them taken from Dimensions.
 */
package app.theme

import androidx.compose.ui.unit.dp

/**
 * Size and shape of a settings menu row.
 */
object MenuItemTokens {
    val minHeight = 56.dp
    val cornerRadius = Dimensions.menuItemCornerRadius
    val elevation = Dimensions.cardElevation
}
