/*
 * Shows the loyalty card in a bottom sheet whose content is a Compose LoyaltyCardScreen, and
 * expands the sheet once its view exists. Screen brightness, screen tracking and a clipboard
 * listener are tied to the resume and pause callbacks. onResume sets full brightness, reports the
 * screen and registers the ClipboardListener. onPause resets brightness and unregisters the same
 * listener instance, so each add is matched by a remove.
 */
package com.action.consumerapp.feature.myaction

import analytics.ScreenTracker
import analytics2.AnalyticsEvent.Screen
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import bottomsheet.expandBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.setScreenBrightness
import myaction.ClipboardListener
import myaction.LoyaltyCardScreen
import app.loyalty2.LoyaltyCardViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LoyaltyCardBottomSheetDialogFragment() : BottomSheetDialogFragment() {
    private val screenTracker = ScreenTracker()
    internal val viewModel by viewModel<LoyaltyCardViewModel>()
    /**
     * Lazy, because requireActivity() throws until the fragment is attached. The first use happens
     * in onResume, when an activity is always present.
     */
    private val clipboardManager: ClipboardManager by lazy {
        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    private val clipboardListener = ClipboardListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireActivity()).apply {
            setContent { LoyaltyCardScreen() }
        }
    }

    override fun onPause() {
        super.onPause()
        // The value passed here is 0 minus 1, so -1f.
        setScreenBrightness(this, DEFAULT_VALUE.toFloat() - 1.0f)
        clipboardManager.removePrimaryClipChangedListener(clipboardListener)
    }

    override fun onResume() {
        super.onResume()
        setScreenBrightness(this, FULL_BRIGHTNESS)
        // The null fragment argument differs from MyActionFragment, which passes itself.
        navigateTo(Screen.LoyaltyCard, null)
        clipboardManager.addPrimaryClipChangedListener(clipboardListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        expandBottomSheet(this)
    }

    fun navigateTo(screen: Screen, fragment: Fragment?) {
        screenTracker.trackScreen(screen, fragment)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val FULL_BRIGHTNESS = 1f
    }
}
