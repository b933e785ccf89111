/*
 * Holds one shared composable lambda that draws white, centred heading text for a lost scratch
 * card.
 */
package app.scratchcard2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import com.action.consumerapp.R

internal object ScratchCardLostCardHolder {

    val lostCardContent: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.scratch_card_circle_lost),
            modifier = Modifier.padding(14.dp),
            color = ColorPalette.colorWhite,
            textAlign = TextAlign.Center,
            style = TextStyles.heading1
        )
    }
}
