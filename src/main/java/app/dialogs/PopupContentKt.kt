/*
 * Builds a scrollable popup body with three parts: an optional picture header, then a centered
 * block passed to showConfirmation, then an optional text chip for closing. The centered block
 * receives the title, subtitle, button texts, click callbacks and the caller's content. Whether
 * icon and image are set decides which header is drawn. Whether an icon is present also sets the
 * top padding of the centered block. Nothing here holds state, and each button just calls the
 * callback handed in for it.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.Dimensions
import app.ui.chip.textChip
import app.ui.grocery.GroceryImageLayout
import app.ui.grocery.TopImageOverlay
import com.action.consumerapp.R

/**
 * closeButtonText defaults to a string resource read during composition, and passing null removes
 * the close chip. The backgroundColor, spacing and imageSize parameters are used only by the
 * icon-only header.
 */
@Composable
fun ShowPopup(
    title: String,
    primaryButtonText: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    secondaryButtonText: String? = null,
    closeButtonText: String? = stringResource(R.string.popup_close_button_title),
    icon: Painter? = null,
    imageSize: Dp? = 110.dp,
    spacing:Dp = 40.dp,
    image: Painter? = null,
    backgroundColor: Color = ColorPalette.colorRose,
    shape: Shape = RoundedCornerShape(Dimensions.cornerRadius),
    elevation: Dp = 0.dp,
    onPrimaryClick: () -> Unit = {}, // Callback para el botón primario
    onSecondaryClick: () -> Unit = {}, // Callback para el botón secundario
    onCloseClick: () -> Unit = {}, // Callback para el botón de cerrar
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        elevation = elevation,
    ) {
        // The white background and vertical scroll cover the whole body, so tall content scrolls
        // within the surface's bounds.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.colorWhite)
                .verticalScroll(rememberScrollState()),
        ) {
            // Si hay icono e imagen, mostrar ambos superpuestos
            if (icon != null && image != null) {
                // This branch passes fixed sizes, so spacing and imageSize have no effect here. An
                // image given without an icon draws no header at all.
                TopImageOverlay(image, icon, 40.dp, 110.dp)
            } else if (icon != null) {
                GroceryImageLayout.ProductImage(
                    backgroundColor = backgroundColor,
                    productImage = icon,
                    spacing = spacing,
                    imageSize = imageSize
                )
            }

            // Top padding is 20dp below an icon header and 28dp when there is no icon. Bottom
            // padding stays 36dp either way.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (icon != null) 20.dp else 28.dp, bottom = 36.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                showConfirmation(
                    title = title,
                    subtitle = subtitle,
                    primaryButtonText = primaryButtonText,
                    secondaryButtonText = secondaryButtonText,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick,
                    content = {
                        content()
                    }
                )

                // The test tag lets UI tests find the close chip. Tapping the chip runs
                // onCloseClick, so the caller must dismiss the popup from there.
                if (closeButtonText != null) {
                    // Botón de cierre de texto en el borde inferior
                    textChip(
                        text = closeButtonText,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .testTag("TT_MULTIPLE_CHOICE_VIEW_LINK"),
                        onClick = onCloseClick,
                    )
                }
            }
        }
    }
}
