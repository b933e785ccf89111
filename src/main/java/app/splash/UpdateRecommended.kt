/*
 * Draws the update prompt: logo, title, text and a full-width button, stacked and centred; the
 * caller decides what onClick does.
 */
package app.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import app.ui.components.PrimaryButton
import com.action.consumerapp.R

/**
 * Shown instead of the splash when this version is below the minimum supported one and Play has
 * no immediate update to offer: the button opens the store page.
 */
@Composable
internal fun UpdateRecommended(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // 24 dp padding on all sides, 16 dp between children, and the group centred vertically in
    // whatever height the modifier gives it.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The logo has no content description, so screen readers skip it.
        Image(painterResource(R.drawable.default_action_logo), contentDescription = null)
        // Title and text are centred line by line as well as placed in the middle.
        Text(stringResource(R.string.update_recommended_title), style = TextStyles.heading2, textAlign = TextAlign.Center)
        Text(stringResource(R.string.update_recommended_text), style = TextStyles.bodyMedium, textAlign = TextAlign.Center)
        // Only the button fills the padded width.
        PrimaryButton(stringResource(R.string.update_recommended_button), Modifier.fillMaxWidth(), onClick)
    }
}
