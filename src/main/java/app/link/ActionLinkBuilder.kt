package app.link

import app.deeplink2.AppSettings
import app.deeplink2.Urls
import app.preferences.ApiEnvironment
import app.repository.PreferenceStorageGuard
import okhttp3.HttpUrl.Companion.toHttpUrl

/*
    Builds links to the website for the current language, tagged with tracking parameters.
    */
class ActionLinkBuilder(
    private val environmentRepository: PreferenceStorageGuard,
    private val localeConfig: AppSettings
) {

    /*
    Builds the action URL from the base URL, language path, and relative path.
    Uses the relative path parameter to add information at the end of the URL.
     */
    fun buildActionUrl(
        getRelativePath: Urls.() -> String
    ): String {
        // Links always point to the production website.
        val baseUrl = ApiEnvironment.PRODUCTION.webUrl
        val urls = localeConfig.urls
        // The caller picks the path from the current locale's Urls, so it matches the language
        // segment added below.
        val relativePath = getRelativePath(urls)
        // addPathSegments splits on '/', so "stores/nearby" becomes two segments. toHttpUrl throws
        // if the base URL is malformed. Every link carries the same three tracking parameters.
        return baseUrl.toHttpUrl()
            .newBuilder()
            .addPathSegment(urls.languagePath)
            .addPathSegments(relativePath)
            .addQueryParameter("utm_source", "action-consumer-app")
            .addQueryParameter("utm_medium", "internal")
            .addQueryParameter("utm_campaign", "link")
            .build()
            .toString()
    }

    /** Same as [buildActionUrl], for callers that use this as a function. */
    operator fun invoke(getRelativePath: (Urls) -> String): String = buildActionUrl(getRelativePath)

    operator fun get(getRelativePath: (Urls) -> String): String = buildActionUrl(getRelativePath)
}
