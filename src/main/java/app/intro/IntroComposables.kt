package app.intro

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.bodySmall
import com.action.consumerapp.R

// Compose lambdas
object IntroComposables {

    // Subtitle text of the product scanner introduction dialog
    var scannerIntroContent: @Composable () -> Unit = {
        val message = stringResource(R.string.feature_introduction_product_scanner_subtitle)

        Text(message, textAlign = TextAlign.Center, style = bodySmall)
    }
}
