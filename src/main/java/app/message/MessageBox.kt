/*
 * Defines the two kinds of message box drawn by MessageBoxContent, each carrying its text, an icon
 * and a surface Color held in durationMillis.
 */
package app.message

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import app.theme.ColorPalette
import com.action.consumerapp.R

sealed class MessageBox {
  abstract val text: AnnotatedString
  abstract val iconResId: Int

  /** Background color of the message box. */
  abstract val durationMillis: Color

  /**
   * Info takes its icon from the caller and uses colorFog as its surface color.
   */
  data class Info(
    override val text: AnnotatedString,
    @DrawableRes override val iconResId: Int
  ) : MessageBox() {
    override val durationMillis = ColorPalette.colorFog
  }

  data class Warning(
    override val text: AnnotatedString
  ) : MessageBox() {
    override val durationMillis = ColorPalette.colorBlush

    /**
     * Warning always uses the alert icon on colorBlush, so callers supply only the text.
     */
    @DrawableRes override val iconResId = R.drawable.ic_alert
  }
}
