/*
 * Shows the onboarding welcome page: the logo, a fixed welcome title and the given selling points
 * as a bulleted list, scrolling when taller than the screen. It keeps no state and renders
 * whatever list it receives.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checklist.BulletPointList
import app.theme.TextStyles
import app.ui.components.AppLogo
import com.action.consumerapp.R

@Composable
fun UspsScreen(usps: List<String>) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .testTag("uspColumn"),
    ) {
        AppLogo(width = 165.dp, height = 16.dp)
        // The column sets no horizontalAlignment, so the title centres itself with align. Its 20
        // dp bottom padding spaces it from the list.
        Text(
            text = stringResource(id = R.string.onboarding_welcome_title),
            modifier = Modifier
                .padding(start = 20.dp, bottom = 20.dp, end = 20.dp)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = TextStyles.heading2,
        )
        // BulletPointList draws each point, inset 40 dp from both sides.
        BulletPointList(
            bulletPoints = usps,
            modifier = Modifier.padding(start = 40.dp, end = 40.dp),
        )
    }
}
