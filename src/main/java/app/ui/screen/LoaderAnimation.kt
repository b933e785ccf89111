/*
 * Shows a looping loader animation, loaded from a raw resource, centered horizontally in a row
 * that fills the available space.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun showLoader() {
    val lottieCompostion by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A vertical bias of -0.2 places the top of the 140 dp animation at 40% of the free height
        // instead of 50%. In an 800 dp tall row the free height is 660 dp, so the animation starts
        // at 264 dp rather than 330 dp.
        LottieAnimation(
            composition = lottieCompostion,
            // Sits slightly above the vertical center
            modifier = Modifier.size(140.dp).align(BiasAlignment.Vertical(-0.2f)),
            iterations = LottieConstants.IterateForever
        )
    }
}
