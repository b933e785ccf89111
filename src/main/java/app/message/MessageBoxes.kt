/*
 * Renders a MessageBox as a full-width rounded surface filled with the box's durationMillis color.
 * The box's icon sits on the left, and its text is shown beside it in white small body style.
 */
package app.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.TextStyles

@Composable
fun MessageBoxContent(
  messageBoxUiModel: MessageBox, modifier: Modifier = Modifier
) {
  Surface(
    modifier = modifier.fillMaxWidth(),
    shape = RoundedCornerShape(Dimens.cornerRadius),
    color = messageBoxUiModel.durationMillis,
  ) {
    // The row aligns its children to the top, but the icon overrides this to center vertically. It
    // stays centered beside text that wraps onto several lines.
    Row(
      verticalAlignment = Alignment.Top
    ) {
      Image(
        painter = painterResource(id = messageBoxUiModel.iconResId),
        contentDescription = null,
        modifier = Modifier
          .align(Alignment.CenterVertically)
          .padding(start = 16.dp)
      )

      Text(
        text = messageBoxUiModel.text,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
        style = TextStyles.bodySmall.copy(color = ColorPalette.colorWhite),
      )
    }
  }
}
