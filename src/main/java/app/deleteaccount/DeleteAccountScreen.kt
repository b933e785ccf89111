/*
 * Builds the delete-account screen as a Scaffold with a back-navigating top bar and a snackbar
 * host. Inside is a scrollable rose background holding a rounded card with the account-deletion
 * content. A Boolean state created inside the Scaffold body is handed to DeleteAccountContent.
 * While that state is true, a dismissible dialog showing ConfirmDeleteDialog is composed, and its
 * dismiss request runs HideAction on the same state. The caller drives failure reporting through
 * showError and onSnackbarDismiss.
 */
package app.deleteaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialogs.ShowDismissibleDialog
import app.theme.ColorPalette
import app.theme.Dimensions
import app.snackbar.showMessageEffect
import app.snackbar.snackbarContent
import app.composables.TopBar
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton

@Composable
fun DeleteAccountScreen(
    modifier: Modifier = Modifier,
    showError: Boolean = false,
    onBack: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onSnackbarDismiss: () -> Unit = {}
) {
    val scaffoldState = rememberScaffoldState()

    // While showError is true, the failure message effect is composed against this scaffold's
    // snackbar state. It leaves composition only when the caller turns showError false, and
    // onSnackbarDismiss is the hook the effect is given for that.
    if (showError) {
        showMessageEffect(
            messageRes = R.string.delete_account_failure_toast_message,
            scaffoldState = scaffoldState,
            onDismiss = onSnackbarDismiss
        )
    }

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        snackbarHost = snackbarContent(ColorPalette.colorBlush),
        topBar = {
            TopBar(
                title = stringResource(R.string.delete_account_screen_title),
                backgroundColor = ColorPalette.colorRose,
                navigationButton = TopBarNavigationButton.BACK,
                onNavigationClick = onBack
            )
        }
    ) { innerPadding ->
        val showConfirm = remember { mutableStateOf(false) }

        // verticalScroll is applied before padding(innerPadding), so the scaffold insets become
        // part of the scrolled content rather than a fixed frame around the viewport.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.colorRose)
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 10.dp,
                        top = 16.dp,
                        end = 10.dp,
                        bottom = 40.dp
                    ),

                shape = RoundedCornerShape(Dimensions.cornerRadius),

                ) {
                // The MutableState object itself is passed, not its current value. This lets the
                // callee write to it, and any write is observed by the check below.
                DeleteAccountContent(
                    visible = showConfirm
                )
            }
        }

        // Reading showConfirm.value here subscribes this scope to the state. Each change therefore
        // adds or removes the dialog on the next recomposition.
        if (showConfirm.value) {
            ShowDismissibleDialog(
                onDismissRequest = remember(showConfirm) {
                    HideAction(
                        visible = showConfirm
                    )
                },
                content = {
                    ConfirmDeleteDialog(
                        visible = showConfirm,
                        onConfirm = onConfirm
                    )
                }
            )
        }
    }
}
