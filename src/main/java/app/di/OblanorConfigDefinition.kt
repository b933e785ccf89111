/*
 * Builds the AppSettings for Koin from string resources: the enabled feature list, the oblanor
 * deployment id and a Urls bundle of site paths, each read through the ResourceHolder resolved
 * from the scope.
 */
package app.di

import app.deeplink2.AppSettings
import app.deeplink2.Feature
import app.deeplink2.Urls
import app.locale.ResourceHolder
import com.action.consumerapp.R
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OblanorConfigDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AppSettings {
        // Resolved once and reused for every lookup below, so all values come from the same
        // resource provider.
        val resourceHolder = p1.get<ResourceHolder>()
        // Feature.valueOf needs each name from featureNames to match an enum constant exactly,
        // case included, or it throws IllegalArgumentException and the definition fails; mapTo
        // keeps source order and any duplicates.
        return AppSettings(
            features = resourceHolder.resourceProvider.featureNames().mapTo(ArrayList()) { Feature.valueOf(it) },
            oblanorDeploymentId = resourceHolder.resourceProvider.getString(R.string.oblanor_deployment_id),
            urls = Urls(
                languagePath = resourceHolder.resourceProvider.getString(R.string.path_language),
                faq = resourceHolder.resourceProvider.getString(R.string.path_faq),
                newsletter = resourceHolder.resourceProvider.getString(R.string.path_newsletter),
                termsAndConditions = resourceHolder.resourceProvider.getString(R.string.path_terms_and_conditions),
                privacyStatement = resourceHolder.resourceProvider.getString(R.string.path_privacy_statement),
                cookieStatement = resourceHolder.resourceProvider.getString(R.string.path_cookie_statement),
                disclaimer = resourceHolder.resourceProvider.getString(R.string.path_disclaimer),
                customerService = resourceHolder.resourceProvider.getString(R.string.path_customer_service),
                stores = resourceHolder.resourceProvider.getString(R.string.path_stores),
                renveVel = resourceHolder.resourceProvider.getString(R.string.path_click_and_shop),
                scratchAndWinTerms = resourceHolder.resourceProvider.getString(R.string.path_scratch_and_win_terms),
                giftCardBalance = resourceHolder.resourceProvider.getString(R.string.path_gift_card_balance)
            )
        )
    }
}
