/*
 * Draws a full-width rounded search bar with a search icon, prompt text and a scan icon pushed to
 * the far end. Taps on the bar go to onClick and taps on the scan icon go to onScanClick. The only
 * state it remembers is the scan icon's interaction source.
 */
package search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import modifier.clickableArea
import theme.ScanRippleColor
import theme.SearchBarBackground
import theme.SearchPromptTextStyle

@Composable
fun SearchBar(
    onClick: () -> Unit,
    onScanClick: () -> Unit
) {
    // The 10dp horizontal padding keeps the rounded surface away from the parent's edges.
    Box(
        Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 10.dp)
    ) {
        // The whole bar opens the search; only the scan icon has its own action
        Surface(
            modifier = Modifier.clickableArea(onClick),
            shape = RoundedCornerShape(3.dp),
            color = SearchBarBackground
        ) {
            // Only start padding is set here; the trailing scan icon supplies its own 8dp padding
            // on the right.
            Row(
                Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 8.dp)
            ) {
                // The search icon is decorative, so its content description is null and
                // accessibility services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null
                )
                Text(
                    text = stringResource(id = R.string.products_search_bar_prompt),
                    modifier = Modifier.padding(start = 8.dp, top = 11.dp, end = 8.dp, bottom = 10.dp),
                    style = SearchPromptTextStyle
                )
                // The weighted spacer takes all leftover width, which pushes the scan icon to the
                // row's end whatever the prompt's length.
                Spacer(Modifier.weight(1f))
                // The interaction source is remembered so it persists across recompositions, and
                // the unbounded 24dp ripple draws a circle that extends beyond the icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_scan),
                    contentDescription = stringResource(id = R.string.scan_a11y_description),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = 24.dp, color = ScanRippleColor),
                            onClick = onScanClick
                        )
                )
            }
        }
    }
}
