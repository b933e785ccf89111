/*
 * Defines the splash body as a composable lambda whose receiver is AnimatedVisibilityScope, so
 * FadeInOverlay can pass it directly as AnimatedVisibility content. It fills the available space
 * and centres the app logo above a tagline, both horizontally and vertically.
 */
package app.splash

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import com.action.consumerapp.R

internal val splashContentLambda: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it.
            Image(
                painterResource(R.drawable.default_action_logo),
                contentDescription = null,
            )
            // The tagline sits 8.dp below the logo, centred, and uses the TextStyles.errorText
            // style.
            Text(
                stringResource(R.string.splash_tagline),
                Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.errorText,
            )
        }
    }
