/*
 * Shows one full-width row: a round checkmark image, then text in the medium body style. The image
 * has no content description, so screen readers announce only the text. The text sits 20dp to the
 * right of the icon.
 */
package app.checklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import com.action.consumerapp.R

@Composable
fun Checkmark(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(R.drawable.ic_round_checkmark),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(start = 20.dp),
            text = text,
            style = TextStyles.bodyMedium
        )
    }
}
