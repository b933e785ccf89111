/*
 * Holds fixed list items for the scratch card screen when no campaign is active. Each item is a
 * composable with a LazyItemScope receiver, so a lazy list can use it directly as item content.
 * Because the items live in an object, each lambda is created once and shared by every list that
 * uses it.
 */
package scratchcard2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import images.ProductImage
import app.message.MessageBox.Info as MessageBox
import app.message.MessageBoxes
import strings.BetterStrings
import texts.SimpleText
import theme.AppColors

object ScratchcardEmptySingletons {

    val giftCardImageItem : @Composable (LazyItemScope.() -> Unit) = {
        ProductImage(
            AppColors.imageBackground,
            painterResource(R.drawable.img_gift_cards),
            110.dp
        )
    }

    /**
     * Info message box with the no-active-campaign text. The AnnotatedString carries no styling,
     * and the padding insets the box 10 dp at the sides and 16 dp above.
     */
    val noCampaignInfoItem : @Composable (LazyItemScope.() -> Unit) = {
        MessageBoxes(
            messageBox = MessageBox(
                text = AnnotatedString(BetterStrings.getString(R.string.scratchcards_no_active_campaign_info_text)),
                iconResId = R.drawable.ic_information_white
            ),
            modifier = Modifier.padding(
                start = 10.dp,
                top = 16.dp,
                end = 10.dp
            )
        )
    }

    val wonTitleItem : @Composable (LazyItemScope.() -> Unit) = {
        SimpleText(text = BetterStrings.getString(R.string.scratch_cards_won_title))
    }

    val dividerItem : @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(40.dp))
    }
}
