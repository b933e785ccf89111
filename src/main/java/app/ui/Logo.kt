/*
 * Draws a fixed logo mark: a navy square with 10 dp rounded corners, 28 dp wide, with 4 dp of
 * padding outside it, since padding precedes size, making 36 dp overall.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
internal fun showLogo(modifier: Modifier = Modifier) {
  Spacer(
    modifier.padding(4.dp).size(28.dp).background(
      color = ColorPalette.colorNavy,
      shape = RoundedCornerShape(10.dp),
    ),
  )
}
