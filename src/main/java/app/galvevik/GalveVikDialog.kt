/*
 * Shows the login prompt for one dialog type, using a view model that Koin resolves with that type
 * as its parameter for the content; all three click callbacks pass straight through.
 */
package app.galvevik

import androidx.compose.runtime.Composable
import app.loginprompt.LoginPrompt
import com.action.consumerapp.ui.galvevik.GalveVikDialogType
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun GalveVikDialog(
    type: GalveVikDialogType,
    viewModel: GalveVikViewModel = koinViewModel { parametersOf(type) },
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // Reading content.value builds the prompt state on first access, and later recompositions get
    // the same instance back.
    LoginPrompt(
        dialog = viewModel.content.value,
        onLoginClick = onLoginClick,
        onRegisterClick = onRegisterClick,
        onDismissClick = onDismissClick,
    )
}
