/*
 * Renders a teaser card: an image cropped to fill a fixed-ratio box, a coloured body pinned to the
 * box's bottom holding one or two ticket-shaped labels, and an optional button below. PageTeaser
 * builds the box and passes the title, colour and secondary text to TeaserBody. TeaserBody picks
 * corner radius and text style from the screen width and stacks TeaserLabel calls. Whether
 * buttonText is set changes the box's bottom padding, the body's bottom spacing, and whether a
 * button is drawn overlapping the box's lower edge.
 */
package app.ui.teaser

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.shape.TeaserBackgroundShape
import app.shape.TicketEdgeShape
import app.theme.ColorPalette
import app.theme.TextStyles
import app.togglebutton.ActionButton

@Composable
fun TeaserLabel(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ColorPalette.colorNavy,
    horizontalPadding: Float = 24f,
    cornerRadius: Float = 20f,
    textStyle: TextStyle = TextStyles.heading2.copy(color = ColorPalette.colorWhite)
) {
    // The label is one line on a TicketEdgeShape surface, and longer text is cut with an ellipsis
    // instead of wrapping. Horizontal padding comes from the float in dp, while vertical padding
    // is fixed at 6 on top and 8 below.
    Surface(
        modifier = modifier,
        shape = TicketEdgeShape(cornerRadius),
        color = color
    ) {
        Text(
            text = text,
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.padding(
                start = horizontalPadding.dp,
                top = 6.dp,
                end = horizontalPadding.dp,
                bottom = 8.dp
            )
        )
    }
}

@Composable
fun TeaserBody(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    secondary: PageTeaserText? = null,
    spacing: Float = 24f,
) {
    // Widths under 360dp count as small. For example, a 320dp width gets radius 6 and titleSmall,
    // and a 360dp width gets radius 12 and heading2.
    val isSmallScreen = LocalConfiguration.current.screenWidthDp < 360

    val cornerRadius = if (isSmallScreen) 6f else 12f

    val textStyle: TextStyle = if (isSmallScreen) {
        TextStyles.titleSmall.copy(color = ColorPalette.colorWhite)
    } else {
        TextStyles.heading2.copy(color = ColorPalette.colorWhite)
    }

    // fillMaxHeight together with the weighted spacer takes up all the height the parent gives,
    // which puts the coloured box at the bottom.
    Column(modifier = modifier.fillMaxHeight()) {
        // pushes the body to the bottom
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color, TeaserBackgroundShape())
                .padding(bottom = spacing.dp)
        ) {
            Column {
                // title text
                TeaserLabel(
                    text = text,
                    cornerRadius = cornerRadius,
                    textStyle = textStyle,
                    modifier = Modifier.padding(
                        start = 40.dp
                    )
                )

                // secondary text below the title, different color
                if (secondary != null) {
                    // The secondary label shares the title's corner radius but uses its own colour
                    // and style. Its horizontal padding is read from fontSize, so Large gets 24
                    // and Medium gets 12.
                    TeaserLabel(
                        text = secondary.text,
                        color = secondary.color,
                        horizontalPadding = secondary.fontSize,
                        cornerRadius = cornerRadius,
                        textStyle = secondary.textStyle,
                        modifier = Modifier.padding(
                            start = 24.dp, top = 8.dp
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun PageTeaser(
    title: String,
    imagePainter: Painter,
    color: Color,
    modifier: Modifier = Modifier,
    secondary: PageTeaserText? = null,
    buttonText: String? = null,
    onClick: () -> Unit
) {

    // The whole column is clickable and calls the same onClick as the button, so a tap anywhere on
    // the card acts like pressing the button.
    Column(
        modifier = modifier
            .clickable { onClick() }
            .testTag("pageTeaser"),
    ) {
        // Height follows width through aspectRatio. With a button, the 20dp bottom padding is
        // dropped and the body spacing doubles from 24 to 48, which keeps the labels clear of the
        // button pulled up over this area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.3846154f)
                .padding(bottom = if (buttonText != null) 0.dp else 20.dp)
        ) {
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // It is declared after Image, so it is drawn on top of the image inside the Box.
            TeaserBody(
                text = title,
                color = color,
                secondary = secondary,
                spacing = if (buttonText != null) 48f else 24f,
            )
        }

        buttonText?.let {
            // The offset shifts the button 20dp up visually without changing its measured size, so
            // the column still reserves its full height below the box.
            ActionButton(
                buttonText,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .offset(x = 0.dp, y = (-20).dp)
                    .testTag("pageTeaserButton"),
                onClick = onClick
            )
        }
    }
}
