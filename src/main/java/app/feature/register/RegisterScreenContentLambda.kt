/*
 * Builds the composable top bar for the register-with-email screen. It reads the fragment's
 * registerArgs for the navigation button and starting point, and routes both of its clicks through
 * the fragment.
 */
package app.feature.register

import app.navigation.navigate
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment
import app.components.LinkButton
import app.composables.TopBar
import app.setup.LoginRegisterDirections
import app.theme.ColorPalette

/**
 * The back button sends a press to the activity's back dispatcher, so the usual back handling
 * applies. The log-in link opens the email login with no email prefilled. It passes on the same
 * startingPoint and initialNavigationButton, so the login screen keeps the entry context this
 * screen received.
 */
fun RegisterScreenContentLambda(fragment: RegisterWithEmailFragment): @Composable () -> Unit = {
    TopBar(
        backgroundColor = ColorPalette.colorTeal,
        contentColor = ColorPalette.colorWhite,
        navigationButton = fragment.registerArgs.initialNavigationButton,
        onNavigationClick = {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        },
        actions = {
            LinkButton(
                text = stringResource(R.string.register_log_in_link),
                modifier = Modifier.padding(horizontal = 16.dp),
                textColor = ColorPalette.colorWhite,
                pressedTextColor = ColorPalette.colorIvory,
                onClick = {
                    val action = `LoginRegisterDirections`.logInWithEmailAction(
                        emailInput = null,
                        startingPoint = fragment.registerArgs.startingPoint,
                        initialNavigationButton = fragment.registerArgs.initialNavigationButton,
                    )
                    fragment.navigate(action)
                },
            )
        }
    )
}
