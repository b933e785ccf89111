package app.ui.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.TextStyles
import com.action.consumerapp.R

// Label shown inside the retry button of the full-page error.
internal val retryButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.full_page_error_retry),
        modifier = Modifier.wrapContentSize(),
        color = ColorPalette.colorWhite,
        fontSize = 14.sp,
        style = TextStyles.labelLarge
    )
}
