package app.scan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.theme.colorNavy
import app.theme.colorOrange
import app.theme.labelLarge
import app.theme.ubuntuFontFamily
import com.action.consumerapp.R
import androidx.compose.ui.text.font.FontWeight

// Compose lambdas
internal object ScanComposables {

    // RenveVelLeadout icon
    internal var renveVelLeadout: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_small_click_and_shop),
            contentDescription = stringResource(R.string.click_and_shop_leadout_title),
            tint = colorNavy
        )
    }

    // Scan icon
    internal var scanIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_scan),
            contentDescription = stringResource(R.string.scan_a11y_description),
            tint = colorNavy
        )
    }

    // Log-in button label
    internal var logInButton: @Composable RowScope.() -> Unit = {
        val message = stringResource(R.string.log_in_call_to_action)

        Text(message,
            color = colorOrange,
            fontSize = 12.sp, fontWeight = FontWeight.Bold,
            fontFamily = ubuntuFontFamily, lineHeight = 12.sp,
            style = labelLarge)
    }
}
