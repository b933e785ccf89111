/*
 * Draws a column with a clickable down-arrow image at the top, then a scrollable section with a
 * fixed heading, one bullet-prefixed row for each annotated string in usps, and an optional footer
 * text. The caller owns all state: the content is passed in, and the arrow only invokes
 * onDownArrowClick, so hiding or closing the screen happens outside this composable. A trailing
 * spacer adds room for the navigation bar below everything.
 */
package app.ui.product

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import com.action.consumerapp.R

/**
 * An empty usps list draws no rows, leaving just the arrow, the heading and any footer. A null
 * footer skips the footer text entirely.
 */
@Composable
fun ProductUspList(
    usps: List<AnnotatedString>,
    footer: AnnotatedString?,
    onDownArrowClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arrow uses the close accessibility description because tapping it calls
        // onDownArrowClick. It sits outside the scrolling column, so it stays in place while the
        // list scrolls.
        Image(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = stringResource(R.string.close_a11y_description),
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onDownArrowClick)
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(
                    R.string.product_detail_description
                ),
                modifier = Modifier.padding(top = 20.dp, bottom = 8.dp),
                style = TextStyles.heading
            )
            // Each row is top-aligned, and the bullet's 6dp top padding places the 5dp dot beside
            // the first text line even when a line wraps.
            usps.forEach { line ->
                Row(
                    modifier = Modifier.padding(vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Bullet in front of each USP line
                    Canvas(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 6.dp, end = 8.dp)
                            .size(5.dp)
                    ) {
                        drawCircle(
                            color = ColorPalette.colorMint
                        )
                    }
                    Text(
                        text = line,
                        style = TextStyles.body,
                    )
                }
            }
            footer?.let { uspFooter ->
                Text(
                    text = uspFooter,
                    modifier = Modifier.padding(top = 12.dp),
                    style = TextStyles.body
                )
            }
        }
        // This spacer is in the outer column, and navigationBarsPadding gives it a height equal to
        // the navigation bar inset.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }

}
