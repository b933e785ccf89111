/*
 * Shows a scrollable explanation panel: logo, a centred heading, one checkmark row per step
 * string, and a chip linking to external terms. The column takes 90% of the available height and
 * scrolls vertically when the steps overflow it. The chip's tap hands the given URL to the
 * platform URI handler, which is read once during composition.
 */
package scratchcard2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import app.theme.TextStyles
import app.ui.showLogo
import app.checklist.Checkmark
import app.ui.chip.textChip

@Composable
fun HowItWorksSection(steps: List<String>, externalUrl: String) {
    // Read here because composition locals cannot be read inside the non-composable onClick lambda
    // below.
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier
            .padding(horizontal = 36.dp)
            .fillMaxHeight(0.9f)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        showLogo(modifier = Modifier.padding(top = 8.dp))
        Column {
            Text(
                text = stringResource(R.string.scratch_card_how_does_it_work),
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 20.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = TextStyles.heading2,
            )
            // Steps render in list order; an empty list leaves just the heading and the terms
            // chip.
            steps.forEach { bullet ->
                Checkmark(
                    text = bullet,
                    modifier = Modifier.padding(bottom = 20.dp),
                )
            }
            // The URL is passed through unchecked, so whatever the caller supplies is what the
            // handler opens.
            textChip(
                text = stringResource(R.string.scratch_and_win_explanation_terms),
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                onClick = { uriHandler.openUri(externalUrl) },
            )
        }
    }
}
