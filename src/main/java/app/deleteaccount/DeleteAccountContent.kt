/*
 * Lays out the delete-account screen from top to bottom: a centered header and subtitle, a crossed
 * bullet for each explanation string, a message with a bold part, and a full-width button. The
 * only input is the visibility flag, which is handed to the button's click action. No text on the
 * screen depends on that flag.
 */
package app.deleteaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import androidx.compose.material.Divider
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.w_2
import androidx.compose.ui.text.style.TextAlign
import com.action.consumerapp.R
import app.theme.TextStyles
import app.theme.ColorPalette
import app.checklist.IconBulletPoint
import app.ui.components.PrimaryButton
@Composable
fun DeleteAccountContent(
    visible: MutableState<Boolean>
) {
    // The order of these IDs is the display order. The divider check below relies on this list's
    // lastIndex.
    val explanations = listOf(
        R.string.delete_account_explanation_1,
        R.string.delete_account_explanation_2,
        R.string.delete_account_explanation_3,
        R.string.delete_account_explanation_4,
        R.string.delete_account_explanation_5
    )
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
    ) {
        Text(
            text = stringResource(R.string.delete_account_header),
            modifier = Modifier.padding(top = 28.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyles.heading1
        )
        Text(
            text = stringResource(R.string.delete_account_subtitle),
            modifier = Modifier.padding(top = 18.dp, bottom = 22.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyles.bodyMedium
        )
        explanations.forEachIndexed { index, explanation ->
            IconBulletPoint(
                painterResource(R.drawable.ic_cross),
                stringResource(explanation),
                Modifier.fillMaxWidth()
            )
            // Dividers go only between bullets. With five explanations, indices 0 to 3 each get
            // one and index 4 gets none, so four dividers are drawn.
            if (index != explanations.lastIndex) {
                Divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = ColorPalette.colorIvory
                )
            }
        }
        // Both strings are resolved first and passed to w_2.g, whose result becomes the displayed
        // text.
        Text(
            text = w_2.g(
                stringResource(R.string.delete_account_message),
                stringResource(R.string.delete_account_message_bold_part)
            ),
            modifier = Modifier.padding(top = 36.dp),
            style = TextStyles.bodyMedium
        )
        // The click action is remembered with visible as its key, so it is rebuilt only when a
        // different state object is passed in.
        PrimaryButton(
            stringResource(R.string.delete_account),
            Modifier.fillMaxWidth().padding(top = 18.dp, bottom = 24.dp),
            onClick = remember(visible) { SetStateTrueAction(visible) }
        )
    }
}
