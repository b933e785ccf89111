/*
 * Provides reusable lazy-list item contents for the scratch card list: the gift card image, the
 * titles for unscratched and won cards, and a 40 dp spacer. Each item is a composable
 * LazyItemScope lambda, created once with the object.
 */
package scratchcard2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import images.ProductImage
import strings.BetterStrings
import texts.SimpleText
import theme.AppColors

object ScratchcardListSingletons {

    val giftCardImageItem: @Composable (LazyItemScope.() -> Unit) = {
        ProductImage(
            AppColors.imageBackground,
            painterResource(R.drawable.img_gift_cards),
            110.dp
        )
    }

    /**
     * Heading for the unscratched cards; its text is looked up again each time the item composes.
     */
    val unscratchedTitleItem: @Composable (LazyItemScope.() -> Unit) = {
        SimpleText(text = BetterStrings.getString(R.string.scratch_cards_unscratched_title))
    }

    val wonTitleItem: @Composable (LazyItemScope.() -> Unit) = {
        SimpleText(text = BetterStrings.getString(R.string.scratch_cards_won_title))
    }

    val dividerItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(40.dp))
    }
}
