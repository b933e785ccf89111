/*
 * Shows a scratch-card prompt: a confetti image below the status bar, with a centered
 * ScratchcardInfoDialog laid over it that uses fixed images and help text. The title, button title
 * and both callbacks pass straight through to the dialog, and the optional text fills its content
 * slot.
 */
package ui.scratchcard

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.action.consumerapp.R
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.TextStyles
import app.misc.ScratchcardInfoDialog

object ScratchCardScreen {

    /**
     * Both callbacks default to no-ops, so callers may leave them out. Passing null text leaves
     * the dialog body empty.
     */
    @JvmStatic
    @Composable
    fun show(
        title: String,
        text: String?,
        buttonTitle: String,
        onClick: () -> Unit = { },
        onDismiss: () -> Unit = { }
    ) {
        // IntrinsicSize.Min sizes the Box to the tallest child's minimum intrinsic height, so the
        // confetti and the dialog share one height band.
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column {
                // Reserves the status bar's height above the image, so the confetti starts below
                // it.
                Spacer(Modifier.statusBarsPadding())
                // The image is decorative, so it has no content description. FillWidth scales it
                // to the full width while keeping its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.img_confetti),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().background(ColorPalette.colorConfettiBackground),
                    contentScale = ContentScale.FillWidth
                )
            }
            // It is declared after the Column, so it draws on top of the confetti. The 60dp bottom
            // padding lifts it off the lower edge.
            ScratchcardInfoDialog(
                title = title,
                buttonTitle = buttonTitle,
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 60.dp),
                image = painterResource(R.drawable.img_hand_with_scratchcard),
                headerImage = painterResource(R.drawable.img_scratch_header),
                infoText = stringResource(R.string.scratch_card_how_does_it_work),
                shape = RoundedCornerShape(Dimens.cornerRadius),
                elevation = Dimens.elevation,
                onButtonClick = onClick,
                onDismiss = onDismiss
            ) {
                // When text is null, nothing is emitted in the slot.
                if (text != null) {
                    // Aligned within the enclosing Box
                    Text(
                        text = text,
                        modifier = Modifier.align(Alignment.Center),
                        textAlign = TextAlign.Center,
                        style = TextStyles.bodyMedium
                    )
                }
            }
        }
    }
}
