/*
 * Provides a decoration lambda that wraps a text field's inner content in a full-width box at
 * least 48 dp tall. The box has 8 dp horizontal padding and centres the content vertically at the
 * start edge.
 */
package app.login3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TextFieldDecorator {
    val instance: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The inner content is placed inside this box.
            innerTextField()
        }
    }
}
