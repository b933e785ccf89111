/*
 * Pads a modifier by whole-number dp amounts.
 */
package app.ui.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * For example, (16, 8) pads 16.dp at each side and 8.dp above and below.
 */
fun Modifier.withPadding(horizontal: Int, vertical: Int): Modifier = padding(horizontal = horizontal.dp, vertical = vertical.dp)
