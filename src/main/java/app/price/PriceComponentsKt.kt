/*
 * Renders a price as a large integer part beside a smaller fraction, with a per-unit caption
 * underneath and an optional bordered unit value to the right. PriceDisplay builds the layout and
 * calls LabeledValue only when both unit strings are present. All text styles and the mint accent
 * come from the shared theme objects.
 */
package app.price

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles

@Composable
fun LabeledValue(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended, not replaced, so this padding adds to any padding the
    // caller already set.
    Column(
        modifier = modifier.padding(start = 4.dp, bottom = 1.5f.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = label,
            style = TextStyles.tagText,
            modifier = Modifier.padding(end = 2.dp)
        )

        // Value is framed by a thin rounded border
        Box(
            modifier = Modifier.border(0.5f.dp, ColorPalette.colorMint, RoundedCornerShape(2.dp))
        ) {
            Text(
                text = value,
                modifier = Modifier.padding(horizontal = 2.dp),
                style = TextStyles.footnoteText
            )
        }
    }
}

@Composable
fun PriceDisplay(
    integerAmount: String,
    fractionAmount: String,
    integerColor: Color,
    pricePerUnitText: String,
    unitLabel: String?,
    unitValue: String?,
    modifier: Modifier = Modifier
) {
    // Bottom alignment keeps the small fraction group level with the lower edge of the large
    // integer text.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom
    ) {
        // Основная цена
        Text(
            text = integerAmount,
            color = integerColor,
            style = TextStyles.linkText
        )

        // The 10.dp bottom padding lifts the fraction and caption group above the integer text's
        // bottom edge.
        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            Column {
                // The offset only moves where the text is drawn, 4.dp lower, and leaves its
                // measured size and the column layout unchanged.
                Text(
                    text = fractionAmount,
                    modifier = Modifier.offset(x = 0.dp, y = 4.dp),
                    color = integerColor,
                    style = TextStyles.fractionText
                )

                Text(
                    text = pricePerUnitText,
                    color = ColorPalette.colorMint,
                    style = TextStyles.buttonText
                )
            }

            // If either unit string is null, nothing is drawn and no space is reserved.
            if (unitLabel != null && unitValue != null) {
                LabeledValue(
                    label = unitLabel,
                    value = unitValue,
                    modifier = Modifier.align(Alignment.Bottom)
                )
            }
        }
    }
}
