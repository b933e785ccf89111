package app.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import app.ui.components.PrimaryButton
import app.ui.components.TextButton

/**
 *
 * Shows default confirmation dialog in the app.
 *
 *
 * @param title text to show as title of dialog
 * @param modifier modifier to apply for the whole dialog
 * @param subtitle text to show as subtitle of dialog
 * @param primaryButtonText text to show on primary button
 * @param secondaryButtonText nullable secondary button text; the secondary button is only shown when it is set
 * @param onPrimaryClick lambda function which is executed when primary button is clicked
 * @param onSecondaryClick lambda function which is executed when secondary button is clicked
 * @param content composable content shown between the texts and the buttons
 */
@Composable
fun showConfirmation(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The caller's modifier goes on the outer column, so any size or background it sets includes
    // the 24dp side padding.
    Column(
        modifier.padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = TextStyles.heading2
        )

        // With a null subtitle, both the text and its 8dp top gap are left out.
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.badgeText
            )
        }

        // The content fills the width inside the side padding and sits 8dp below the last text.
        Box(
            Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        ) {
            content()
        }

        // UI tests find the primary button by this tag, so renaming it breaks those lookups.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 20.dp)
                .testTag("TT_CALL_TO_ACTION_VIEW_PRIMARY_BUTTON"),
            text = primaryButtonText,
            onClick = onPrimaryClick,
        )

        // Without a secondary label, onSecondaryClick can never be invoked.
        if (secondaryButtonText != null) {
            TextButton(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 16.dp),
                onClick = onSecondaryClick,
                text = secondaryButtonText
            )
        }
    }
}
