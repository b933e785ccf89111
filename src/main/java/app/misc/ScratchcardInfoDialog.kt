/*
 * Lays out the prize dialog card as one centred column. The top is a Box that stacks the close
 * button over the header art, followed by the picture and the title. A caller slot comes next,
 * then the action button and a closing line. The two callbacks are only wired to the close icon
 * and the button; the caller owns showing and hiding the card.
 */
package app.misc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import app.ui.components.PrimaryButton
import com.action.consumerapp.R

/**
 * Card shown over the confetti after a win: header art with a close button, the picture, the
 * title, the caller's content, the button and a closing line of text.
 */
@Composable
fun ScratchcardInfoDialog(
    title: String,
    buttonTitle: String,
    modifier: Modifier = Modifier,
    image: Painter,
    headerImage: Painter,
    infoText: String,
    shape: Shape,
    elevation: Dp,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier, shape and elevation apply to the card only, not to the parts inside
    // it.
    Card(modifier = modifier, shape = shape, elevation = elevation) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The Box lets the close button overlap the header image instead of taking a row of
            // its own.
            Box(Modifier.fillMaxWidth()) {
                // FillWidth scales the art to the card's width and keeps its aspect ratio, so the
                // header's height follows the image.
                Image(headerImage, null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                    // No content description is given, so screen readers get no label for this
                    // close button.
                    Icon(painterResource(R.drawable.ic_small_close_cross), contentDescription = null)
                }
            }
            Image(image, null, Modifier.padding(top = 16.dp))
            Text(title, Modifier.padding(16.dp), textAlign = TextAlign.Center, style = TextStyles.heading2)
            // The caller's content fills the width within 16 dp side margins and is drawn in a
            // BoxScope, so it can align itself.
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp), content = content)
            PrimaryButton(buttonTitle, Modifier.padding(top = 16.dp), onClick = onButtonClick)
            // The closing text is small and centred under the button.
            Text(infoText, Modifier.padding(16.dp), textAlign = TextAlign.Center, style = TextStyles.bodySmall)
        }
    }
}
