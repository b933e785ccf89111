/*
 * Wraps Compose content in a Material theme built from ColorPalette.
 */
package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Material theme in the app's colours, for Compose content placed inside views.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only these five colours are set; every other colour, the typography and the shapes keep the
    // defaults of lightColors and MaterialTheme.
    MaterialTheme(
        colors = lightColors(
            primary = ColorPalette.colorNavy,
            secondary = ColorPalette.colorOrange,
            background = ColorPalette.colorWhite,
            surface = ColorPalette.colorWhite,
            error = ColorPalette.error,
        ),
        content = content,
    )
}
