/*
 * Lays out label-and-text rows aligned on a shared text baseline. NumberedTexts builds numbered
 * lists from these rows.
 */
package app.checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextStyles

@Composable
fun LabeledText(
    label: String,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        // Both texts align by baseline, so they sit on one line even if their heights differ. The
        // label keeps 8dp before the text.
        Text(
            text = label,
            style = TextStyles.bodyMedium,
            modifier = Modifier.padding(end = 8.dp).alignByBaseline()
        )
        Text(
            text = text,
            style = TextStyles.bodyMedium,
            modifier = Modifier.alignByBaseline()
        )
    }
}

@Composable
fun NumberedTexts(
    texts: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Labels use one-based positions: index 0 becomes "1." and index 2 becomes "3.". Rows are
        // 4dp apart.
        texts.forEachIndexed { index, s ->
            LabeledText("${index + 1}.", s)
        }
    }
}
