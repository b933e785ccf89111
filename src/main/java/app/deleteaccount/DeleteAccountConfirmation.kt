/*
 * Lays out the account-deletion confirmation panel. From top to bottom it shows a centred heading
 * and subtitle, a cancel button, a delete button, and then a small navy triangle directly above a
 * navy footer box. The triangle and the footer Surface share ColorPalette.colorNavy, so the
 * triangle reads as a tab attached to the footer. Both callbacks default to no-ops, so the panel
 * renders even when no actions are wired.
 */
package app.deleteaccount

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.DeleteButton
import app.components.BrowserButton
import app.theme.ColorPalette
import app.theme.TextStyles
import com.action.consumerapp.R

/**
 * This function holds no state of its own. Each callback is forwarded unchanged to its button's
 * onClick, with cancel placed above delete.
 */
@Composable
fun ConfirmationContent(
    onDelete: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    Column(
        modifier = Modifier.background(ColorPalette.colorBackground)
    ) {
        Text(
            text = stringResource(R.string.delete_account_confirmation_header),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 28.dp,
                    end = 20.dp
                ),
            style = TextStyles.heading2,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(R.string.delete_account_confirmation_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = 8.dp,
                    end = 24.dp
                ),
            style = TextStyles.bodyLarge,
            textAlign = TextAlign.Center
        )

        // The top padding of 20.dp separates the buttons from the subtitle. The delete button's
        // vertical padding of 16.dp then spaces it from both the cancel button and the triangle.
        BrowserButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = 20.dp,
                    end = 24.dp
                ),
            text = stringResource(R.string.delete_account_confirmation_cancel),
            onClick = onCancel
        )

        DeleteButton(
            text = stringResource(R.string.delete_account_confirmation_delete),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp
                ),
            onClick = onDelete
        )

        // Neither the triangle nor the Surface has vertical padding between them, so the
        // triangle's base sits directly on the top edge of the footer box.
        ConfirmationArrow()

        // The bottom padding of 24.dp is the panel's last margin. Because the content is the
        // shared lambda, text changes belong in DeleteAccountComposables.
        Surface(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 24.dp
                ),
            shape = RoundedCornerShape(3.dp),
            color = ColorPalette.colorNavy,
            content = DeleteAccountComposables.footerContent
        )
    }
}

@Composable
fun ConfirmationArrow() {
    // The canvas size fixes the triangle's footprint. The path is computed from size, so changing
    // these dp values reshapes the triangle without touching the drawing code.
    Canvas(
        modifier = Modifier.size(
            width = 8.dp,
            height = 4.dp
        )
    ) {
        val path = Path()
        val width = size.width
        val height = size.height

        // The apex is at top centre and the base runs along the bottom edge. On the 8 by 4 dp
        // canvas the points are (4,0), (8,4) and (0,4). drawPath fills the open path as if it were
        // closed, because the default draw style is Fill.
        path.moveTo(width / 2f, 0f)
        path.lineTo(width, height)
        path.lineTo(0f, height)

        drawPath(path, ColorPalette.colorNavy)
    }
}
