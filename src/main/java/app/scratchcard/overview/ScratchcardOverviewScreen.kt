/*
 * Hosts the scratchcard overview screen and its notification settings popup, wiring
 * ScratchCardsScreen callbacks to ScratchcardOverviewViewModel state. uiState drives the list and,
 * when its scratchcard content has showNotificationsDisabled set, the popup. errorEvent carries
 * the snackbar message and is reset to null once the message is shown or acted on, or a refresh
 * starts. A logged-out flag triggers onExitScreen. Resuming refreshes the subscription state only
 * once content is loaded.
 */
package app.scratchcard.overview

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.action.consumerapp.R
import com.action.consumerapp.ui.effects.OnResumeEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import app.dialogs.ShowDismissibleDialog
import app.dialogs.ShowPopup
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel as getViewModel
import scratchcard2.ScratchCardsScreen
import scratchcard2.ScratchcardPrize
import scratchcard2.ScratchcardState
import state.setRefreshing
import state.updateContent
import screenstate.ScreenState

/**
 * The dismiss, close and primary actions each apply ClearFlagTransform to the content, and the
 * primary action first calls onGoToNotificationSettings.
 */
@Composable
fun NotificationSettingsDialog(
    viewModel: ScratchcardOverviewViewModel,
    onGoToNotificationSettings: () -> Unit
) {
    ShowDismissibleDialog(
        onDismissRequest = {
            viewModel.uiState.updateContent(ClearFlagTransform)
        },
        content = {
            ShowPopup(
                title = stringResource(R.string.notification_settings_dialog_title),
                primaryButtonText = stringResource(R.string.notification_settings_dialog_cta),
                onPrimaryClick = {
                    onGoToNotificationSettings()
                    viewModel.uiState.updateContent(ClearFlagTransform)
                },
                onCloseClick = {
                    viewModel.uiState.updateContent(ClearFlagTransform)
                },
                content = OverviewComposableCache.scratchcardOverviewLambda
            )
        }
    )
}


@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScratchcardOverviewScreen(
    viewModel: ScratchcardOverviewViewModel = getViewModel(),
    onScratchcardClick: (ScratchcardPrize) -> Unit,
    onHowDoesItWorkClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onExitScreen: () -> Unit,
    onGoToNotificationSettings: () -> Unit
) {
    // The permission result callback enables notifications only when the permission is granted,
    // and a denial leaves the state unchanged.
    val notificationPermissionState = rememberPermissionState("android.permission.POST_NOTIFICATIONS") { granted ->
        if (granted) {
            viewModel.enableNotifications()
        }
    }
    // Skips the refresh unless content is already shown.
    OnResumeEffect {
        if (viewModel.uiState.value is ScreenState.Content) {
            viewModel.refreshSubscriptionState()
        }
    }
    val loggedOut = viewModel.loggedOut.collectAsState().value
    // Because the effect is keyed on loggedOut, it reruns whenever the flag changes and exits only
    // when the flag is true.
    LaunchedEffect(loggedOut) {
        if (loggedOut) {
            onExitScreen()
        }
    }
    // onRefresh keeps the current content and marks it as refreshing, while onErrorRetry replaces
    // the state with Loading before it reloads.
    ScratchCardsScreen(
        screenState = viewModel.uiState.collectAsState().value,
        snackbarMessage = viewModel.errorEvent.collectAsState().value,
        onRefresh = {
            viewModel.errorEvent.value = null
            viewModel.uiState.setRefreshing(true)
            viewModel.loadData()
        },
        onErrorRetry = {
            viewModel.uiState.value = ScreenState.Loading()
            viewModel.loadData()
        },
        onNotificationClick = {
            // Ask for the notification permission first on Android 13+ when it is not granted yet
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationPermissionState.status.isGranted) {
                // On Android 13 and later without the permission, enabling waits for the request
                // callback above, while older versions skip the request.
                notificationPermissionState.launchPermissionRequest()
            } else {
                viewModel.enableNotifications()
            }
        },
        onItemSelected = onScratchcardClick,
        onMessageClick = onHowDoesItWorkClick,
        onBackClick = onBackClick,
        onSnackbarShown = {
            viewModel.errorEvent.value = null
        },
        onSnackbarAction = {
            viewModel.errorEvent.value = null
            viewModel.viewModelScope.launch {
                // Unlike onRefresh, the snackbar action reloads inside viewModelScope without
                // setting the refreshing state.
                viewModel.loadData()
            }
        }
    )
    val contentUiState = viewModel.uiState.collectAsState().value
    if (contentUiState is ScreenState.Content) {
        val scratchcardState = contentUiState.data as ScratchcardState
        // The popup shows only for scratchcard content with showNotificationsDisabled set, so it
        // stays on screen until uiState replaces that content.
        if (scratchcardState is ScratchcardState.ScratchcardsContent && scratchcardState.showNotificationsDisabled) {
            NotificationSettingsDialog(
                viewModel, onGoToNotificationSettings
            )
        }
    }
}
