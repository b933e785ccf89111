/*
 * Draws a rounded, bordered group of equally wide text buttons with a coloured indicator that
 * slides behind the selected one. toggleButtonGroup finds the first selected model's index and
 * passes it to drawIndicator. drawIndicator measures its own rendered width in dp and animates its
 * horizontal offset to that width times the index. A click only reports the tapped index to the
 * caller. The indicator and text colours follow the isSelected flags, so the caller must update
 * the models for the highlight to move.
 */
package app.togglebutton

import android.content.res.Resources
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.ColorPalette
import app.theme.TextStyles
import ui.focus.ClickModifiers

@Composable
fun drawIndicator(
    selectedIndex: Int,
    color: Color,
) {
    // Width of the indicator in dp, measured once it has been laid out
    var indicatorWidth by rememberSaveable(selectedIndex, init = ZeroIndexLambda)
    // Target is one indicator width per index step; e.g. width 100dp at index 2 slides to 200dp.
    val offset by animateDpAsState(
        targetValue = (indicatorWidth * selectedIndex).dp,
        animationSpec = tween(),
    )
    Box(
        modifier = Modifier.absoluteOffset(x = offset)
    ) {
        Box(
            modifier = Modifier
                .background(color, RoundedCornerShape(20.dp))
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .onGloballyPositioned {
                    // Converts pixels to whole dp using the system display density; e.g. 301px at
                    // density 2.0 gives 150.
                    indicatorWidth = (it.size.width / Resources.getSystem().displayMetrics.density).toInt()
                }
        )
    }
}

@Composable
fun toggleButton(
    title: String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = ClickModifiers.withClick(modifier = modifier.fillMaxHeight()) {
            onClick()
        },
        contentAlignment = Alignment.Center
    ) {
        // Long titles stay on one line and end in an ellipsis instead of growing the button.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = color,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextStyles.buttonText,
        )
    }
}

@Composable
fun toggleButtonGroup(
    toggleButtons: List<ToggleButtonUiModel>,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
    containerColor: Color = ColorPalette.colorMint,
    itemContentColor: Color = ColorPalette.colorWhite,
) {
    // IntrinsicSize.Min makes the group as tall as its content, which lets fillMaxHeight children
    // stretch to that height. The padding insets both the indicator and the row inside the border.
    Box(
        modifier = modifier
            .background(itemContentColor, RoundedCornerShape(20.dp))
            .border(1.dp, containerColor, RoundedCornerShape(20.dp))
            .zIndex(1f)
            .height(IntrinsicSize.Min)
            .padding(4.dp)
    ) {
        // If no item is selected this is -1, so the indicator sits one width to the left of the
        // first button.
        val indicatorTargetIndex = toggleButtons.indexOfFirst {
            it.isSelected
        }
        // The indicator takes half of this box, i.e. one button's share of the group width.
        Box(modifier = Modifier.fillMaxWidth(2f / maxOf(toggleButtons.size, 1))) {
            drawIndicator(indicatorTargetIndex, containerColor)
        }
        // Composed after the indicator, so the button texts draw on top of it.
        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            toggleButtons.forEachIndexed { index, item ->
                toggleButton(
                    title = item.title,
                    modifier = Modifier.weight(1f),
                    color = if (item.isSelected) itemContentColor else containerColor,
                    onClick = {
                        onClick(index)
                    },
                )
            }
        }
    }
}
