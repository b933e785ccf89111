/*
 * Shows the cookie consent screen. The yes and no buttons forward to a Koin-provided
 * CookieConsentViewModel. Its uiModel and cookieDialogStateObservable streams are observed with a
 * CookieConsentBinder and a CookieConsentNavigator, both built on this activity. Each time the
 * activity resumes, it passes the CookieConsent screen to its SurveyTracker. The nested
 * CookieConsentNextScreen enum can be sent through a Parcel by its constant name.
 */
package com.action.consumerapp.feature.cookieconsent

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.cookieconsent.ui.CookieConsentBinder
import app.cookieconsent.ui.CookieConsentNavigator
import app.cookieconsent.ui.CookieConsentViewModel
import statusbar.setStatusBarColor
import app.shoppinglist3.observe
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.ActivityCookieConsentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CookieConsentActivity : BaseActivity(R.layout.activity_cookie_consent) {

    private val router = SurveyTracker()

    private val binding by viewBinding(ActivityCookieConsentBinding::bind)

    private val viewModel: CookieConsentViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including recreation, so listeners and observers are attached
        // again to each new activity instance.
        setupClickListeners()
        observeViewData()

        setStatusBarColor(this, R.color.white, true)
    }

    private fun setupClickListeners() {
        binding.yesButton.setOnClickListener { viewModel.onYesClicked() }
        binding.noButton.setOnClickListener { viewModel.onNoClicked() }
    }

    private fun observeViewData() {
        observe(viewModel.uiModel, CookieConsentBinder(this@CookieConsentActivity))
        observe(viewModel.cookieDialogStateObservable, CookieConsentNavigator(this@CookieConsentActivity))
    }

    @Keep
    enum class CookieConsentNextScreen : Parcelable {
        ONBOARDING, START;

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<CookieConsentNextScreen> = object : Parcelable.Creator<CookieConsentNextScreen> {
                override fun createFromParcel(parcel: Parcel): CookieConsentNextScreen {
                    // A null string fails the !! with a NullPointerException, and a name that is
                    // neither ONBOARDING nor START makes valueOf throw IllegalArgumentException.
                    // Renaming a constant therefore breaks parcels written under the old name.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CookieConsentNextScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning to this screen reports
        // CookieConsent again; no fragment is passed.
        navigateTo(AnalyticsEvent.Screen.CookieConsent, null)
    }

    fun navigateTo(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        router.showSurvey(screen, fragment)
    }

    companion object

}
