/*
 * Connects the onboarding view model to OnboardingContent. Page changes and skips go straight to
 * the view model. The two permission buttons launch system requests, and their results come back
 * through onPermissionResult. Closing first stores an onboarding-completed flag and then calls
 * onClose.
 */
package onboarding

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.edit
import app.onboarding.OnboardingContent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import org.koin.androidx.compose.koinViewModel as getViewModel

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnboardingScreen(
    viewModel: OnboardingViewModel = getViewModel(),
    onCreateAccountClick: () -> Unit,
    onLoginClick: () -> Unit,
    onClose: () -> Unit
) {
    // The grant result goes to the view model, which uses the current page to pick the event it
    // logs.
    val locationPermission = rememberPermissionState(
        Manifest.permission.ACCESS_FINE_LOCATION,
        viewModel::onPermissionResult
    )
    // API S and newer request the scan permission; older releases fall back to the legacy
    // Bluetooth permission.
    val bluetoothPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        rememberPermissionState(Manifest.permission.BLUETOOTH_SCAN, viewModel::onPermissionResult)
    } else {
        @Suppress("DEPRECATION")
        rememberPermissionState(Manifest.permission.BLUETOOTH, viewModel::onPermissionResult)
    }
    // The first read of uiState triggers the one-time page build. Reading value during composition
    // also makes this screen recompose when the page state changes.
    val state = viewModel.uiState.value

    val onPageChanged = viewModel::onPageChanged
    val onSkipClick = viewModel::onSkipClick
    // Writes the completion flag under this exact key, then calls onClose.
    val onFinish = {
        viewModel.onboardingPreferences.sharedPreferences.edit {
            putBoolean("has_completed_onboardiong_flow", true)
        }
        onClose()
    }
    // Keyed on the permission state, so the click lambda is recreated only when that state object
    // changes.
    val onBluetoothPermissionClick = remember(bluetoothPermission) {
        {
            bluetoothPermission.launchPermissionRequest()
        }
    }
    val onLocationPermissionClick = remember(locationPermission) {
        {
            locationPermission.launchPermissionRequest()
        }
    }
    OnboardingContent(
        onboardingScreen = state,
        onCloseButtonClick = onFinish,
        onPageChange = onPageChanged,
        onSkipClick = onSkipClick,
        onBluetoothPrimaryButtonClick = onBluetoothPermissionClick,
        onLocationPrimaryButtonClick = onLocationPermissionClick,
        onCreateAccountClick = onCreateAccountClick,
        onLoginClick = onLoginClick,
    )
}
