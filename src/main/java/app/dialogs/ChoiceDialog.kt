/*
 * Draws a yes/no prompt as a composable. A centered heading from a string resource sits above a
 * row that holds a No text button and a Yes primary button, and each button calls its matching
 * callback.
 */
package app.dialogs

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.components.PrimaryButton
import app.ui.components.TextButton
import com.action.consumerapp.R

/**
 * Both callbacks default to doing nothing, so a button left unset still renders but has no effect
 * when tapped.
 */
@Composable
fun showChoice(
    @StringRes title: Int,
    onYesClick: () -> Unit = {},
    onNoClick: () -> Unit = {}

) {
    Column(
        modifier = Modifier
            .background(ColorPalette.colorWhite, shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        Text(
            text = title.getString(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyles.heading2
        )

        Row(
            modifier = Modifier
                .padding(top = 20.dp)
        ) {
            // Both buttons share this one weighted modifier, so each takes an equal half of the
            // row width left over after the spacer.
            val textModifier = Modifier
                .weight(1f)
            TextButton(
                modifier = textModifier,
                text = R.string.common_no.getString(),
                onClick = onNoClick
            )
            // A fixed 16dp gap separates the No button on the left from the Yes button on the
            // right.
            Spacer(modifier = Modifier.width(16.dp))
            PrimaryButton(
                modifier = textModifier,
                text = R.string.common_yes.getString(),
                onClick = onYesClick
            )
        }
    }
}
