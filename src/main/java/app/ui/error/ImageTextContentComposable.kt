package app.ui.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString

/**
 * The empty-state image with a title and an optional body; see ImageWithText.
 */
@Composable
fun ImageTextContent(
    imageModel: Painter,
    title: String,
    modifier: Modifier = Modifier,
    body: AnnotatedString? = null,
) = ImageWithText(imageModel, title, modifier, body)
