/*
 * Renders one product card in Compose: a square image area with an optional label in its top-left
 * corner and, for products carrying shopping-list information, a heart in its bottom-right,
 * followed by the title, an optional subtitle and an optional price block. ShoppingListHeart keeps
 * a local clicked flag and combines it with the model's animation state into a single playing
 * value. That value picks the Lottie file, drives playback, and triggers onAnimationEnd once
 * progress reaches the end.
 */
package app.product.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.productlabel.ProductLabel
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui2.rememberAsyncImagePainter
import com.action.consumerapp.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import je.ImageType

/**
 * A product card of the product grids: image with its label, title, subtitle and price, and the
 * shopping-list heart for products that can go on the list. A heart click plays the add (or
 * remove) animation, as does ANIMATING_ADD in the product's shopping-list information; when it has
 * played, [onAnimationEnd] is called.
 */
@Composable
fun ProductItemView(
    product: ProductUiModel,
    onClick: () -> Unit,
    onHeartClick: () -> Unit,
    onAnimationEnd: () -> Unit,
) {
    // The whole card is the click target. Because clickable comes before padding in the modifier
    // chain, the 12 dp padding is part of the clickable area.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        // The box is full width with aspect ratio 1, so a card 160 dp wide gets a 160 dp tall
        // image area. The label and the heart are aligned inside this box and overlay the image.
        Box(Modifier.fillMaxWidth().aspectRatio(1f)) {
            Image(
                painter = rememberAsyncImagePainter(product.imageUrl, ImageType.PRODUCT_CARD),
                contentDescription = product.title,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            )
            // The label is declared after the image, so it draws on top of it. Its text and
            // background colours come from resource ids on the label model.
            product.label?.let { label ->
                ProductLabel(
                    text = label.text,
                    modifier = Modifier.align(Alignment.TopStart),
                    textColor = colorResource(label.textColorResId),
                    backgroundColor = colorResource(label.backgroundColorResId),
                )
            }
            // The heart appears only when the product has shopping-list information. Without it,
            // the bottom-right corner stays empty.
            product.shoppingListInformation?.let { information ->
                ShoppingListHeart(information, onHeartClick, onAnimationEnd, Modifier.align(Alignment.BottomEnd))
            }
        }
        // A null title becomes an empty Text that is still laid out. A null subtitle, by contrast,
        // produces no Text at all.
        Text(text = product.title.orEmpty(), modifier = Modifier.padding(top = 8.dp), style = TextStyles.titleSmall)
        product.subtitle?.let { Text(text = it, style = TextStyles.bodySmall, color = ColorPalette.colorSlate) }
        // When price is null, the whole block is skipped: the integer part, the fractional part,
        // the per-unit price and the discount row.
        product.price?.let { price ->
            val priceColor = colorResource(price.textColorRes)
            // Bottom alignment lines up the smaller caption texts with the bottom of the larger
            // heading3 integer, as in "24" followed by a smaller fractional part.
            Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.Bottom) {
                Text(text = price.integer, style = TextStyles.heading3, color = priceColor)
                price.fractional?.let { Text(text = it, style = TextStyles.captionText, color = priceColor) }
                price.pricePerUnit?.let {
                    Text(text = it, modifier = Modifier.padding(start = 8.dp), style = TextStyles.captionText)
                }
            }
            // The discount row appears only when a discount percentage exists. It shows the
            // original price struck through, then the discount in orange. The trailing space in
            // the first string separates the two texts.
            price.discountPercentage?.let { discount ->
                Row {
                    Text(
                        text = "${price.originalPriceString} ",
                        style = TextStyles.captionText.copy(textDecoration = TextDecoration.LineThrough),
                    )
                    Text(text = discount, style = TextStyles.captionText, color = ColorPalette.colorOrange)
                }
            }
        }
    }
}

/**
 * Shows the heart as a 48 dp Lottie animation. A tap sets clicked and calls onHeartClick, which
 * makes playing true, so the animation restarts from its first frame. When progress reaches 1
 * while playing, clicked is cleared and onAnimationEnd is called. Playing also stays true for as
 * long as the model reports ANIMATING_ADD, even after clicked is cleared. When not playing, the
 * heart is drawn at progress 0.
 */
@Composable
private fun ShoppingListHeart(
    information: ShoppingListInformationUiModel,
    onHeartClick: () -> Unit,
    onAnimationEnd: () -> Unit,
    modifier: Modifier,
) {
    // Any quantity above zero counts as on the list. Zero or a negative quantity counts as off it.
    val isOnList = information.shoppingListQuantity > 0
    // remember keeps clicked across recompositions. This lets a tap start playback without waiting
    // for the model's animation state to change.
    var clicked by remember { mutableStateOf(false) }
    val playing = clicked || information.shoppingListAnimationState == ShoppingListAnimationState.ANIMATING_ADD
    // While on the list and idle, the remove file is loaded and shown at its first frame. In every
    // other case, including whenever the heart is playing, the add file is loaded.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            if (isOnList && !playing) R.raw.remove_from_shopping_list_product_card else R.raw.add_to_shopping_list_product_card,
        ),
    )
    // restartOnPlay makes each switch of playing to true start from progress 0 instead of resuming
    // where the last play stopped.
    val progress by animateLottieCompositionAsState(composition, isPlaying = playing, restartOnPlay = true)
    // The effect relaunches on every change of playing or progress. The end check therefore runs
    // as progress moves and fires once progress reaches 1. It does not fire again while the keys
    // stay unchanged.
    LaunchedEffect(playing, progress) {
        if (playing && progress >= 1f) {
            clicked = false
            onAnimationEnd()
        }
    }
    // The accessibility text depends only on isOnList, not on whether the animation is playing.
    val description = stringResource(
        if (isOnList) R.string.shopping_list_button_selected_a11y_description else R.string.product_details_add_to_shopping_list,
    )
    // The progress lambda returns 0 while idle, so a finished play does not leave the heart on its
    // last frame once playing turns false.
    LottieAnimation(
        composition = composition,
        progress = { if (playing) progress else 0f },
        modifier = modifier
            .size(48.dp)
            .semantics { contentDescription = description }
            .clickable {
                // clicked is set before the callback, so the play starts on the next recomposition
                // whatever onHeartClick does to the model.
                clicked = true
                onHeartClick()
            },
    )
}
