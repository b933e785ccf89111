package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/**
 * A popup with an image header, a title, a primary button and a text button, without the close
 * chip; see ShowPopup.
 */
@Composable
fun PopupContent(
    text: String,
    modifier: Modifier = Modifier,
    imageResource: Painter,
    imageLeftPadding: Dp,
    imageWidth: Dp,
    imageBackgroundColor: Color,
    shape: Shape,
    onPrimaryButtonClick: () -> Unit,
    onTextButtonClick: () -> Unit,
    primaryButtonText: String,
    textButtonText: String,
    expandableContent: @Composable () -> Unit,
) = ShowPopup(
    title = text,
    primaryButtonText = primaryButtonText,
    modifier = modifier,
    secondaryButtonText = textButtonText,
    closeButtonText = null,
    icon = imageResource,
    imageSize = imageWidth,
    spacing = imageLeftPadding,
    backgroundColor = imageBackgroundColor,
    shape = shape,
    onPrimaryClick = onPrimaryButtonClick,
    onSecondaryClick = onTextButtonClick,
    content = expandableContent,
)
