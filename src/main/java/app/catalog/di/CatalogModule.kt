/*
 * Registers Koin definitions for the app's network layer: one Retrofit service per REST API, plus
 * an Apollo GraphQL client wrapped by GatewayClient. Each Retrofit service gets its own OkHttp
 * client from createHttpClient, with shared JSON converter and call adapter factories. The clients
 * differ in base URL, header interceptors and authenticator. Koin resolves the get() calls when a
 * definition is first requested rather than at registration, so GatewayClient can come before the
 * ApolloClient it needs; each single block runs at most once per Koin container.
 */
package app.catalog.di

import api.AccountApi
import api.AuthApi
import api.GeocodingApi
import api.LoyaltyApi
import api.MediaTypes
import api.NotificationApi
import api.ScratchcardApi
import app.network.auth.ActionAuthenticator
import app.network.auth.AuthenticationHandler
import app.network.auth.ErrorHandlingCallAdapterFactory
import app.network.auth.ExemptPathAuthenticator
import bh.a_2
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.okHttpClient
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import di.AndroidInterceptor
import app.network.gateway.GatewayClient
import network.interceptor.AuthorizationHeaderInterceptor
import network.interceptor.DefaultHeadersInterceptor
import network.interceptor.NotModifiedLogInterceptor
import network.interceptor.PersistedQueryInterceptor
import kotlinx.serialization.json.Json
import app.deeplink2.LocalePreferences
import network.createHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import app.preferences.ApiEnvironment
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Implements (Module) -> Unit, so an instance can be called with a Koin Module to add all of these
 * definitions to it.
 */
class CatalogModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Passed as appVersionName to every DefaultHeadersInterceptor below and to a_2, so editing
        // it here changes the version sent by every client at once.
        val version = "1.36.2"

        // Registered as a factory, so each get<AndroidInterceptor>() below builds a new instance
        // and no two HTTP clients share one.
        module.factory<AndroidInterceptor> {
            AndroidInterceptor(context = androidContext())
        }

        // A single instance, so the same AuthenticationHandler is used by every
        // AuthorizationHeaderInterceptor and by GatewayClient.
        module.singleOf(::AuthenticationHandler)
        // The bind makes this definition answer get<CallAdapter.Factory>() in each Retrofit block;
        // as a factory, every service gets its own adapter factory instance.
        module.factory<ErrorHandlingCallAdapterFactory> { ErrorHandlingCallAdapterFactory(get()) } bind CallAdapter.Factory::class

        // Shared by the Account, Loyalty, Scratchcard and Notification clients, which all pass it
        // as their authenticator.
        module.single<ActionAuthenticator> { ActionAuthenticator(get()) }
        // Only the Geocoding client uses this authenticator.
        module.single<ExemptPathAuthenticator> { ExemptPathAuthenticator(get()) }

        // AuthApi is the only Retrofit service here without an AuthorizationHeaderInterceptor, and
        // it passes a null authenticator, so its requests get only the default and Android
        // headers.
        module.single<AuthApi> {
            Retrofit.Builder()
                .baseUrl(get<ApiEnvironment>().authenticationUrl)
                .client(
                    createHttpClient(
                        interceptors = listOf(
                            DefaultHeadersInterceptor(apiVersion = 1, appVersionName = version, localeProvider = get()),
                            get<AndroidInterceptor>()
                        ),
                        authenticator = null,
                        cache = androidApplication().cacheDir
                    )
                )
                .addConverterFactory(get<Json>().asConverterFactory(MediaTypes.jsonMediaType))
                .addCallAdapterFactory(get<CallAdapter.Factory>())
                .build()
                .create(AuthApi::class.java)
        }

        // Unlike AuthApi, this and the other bearer-authenticated services insert
        // AuthorizationHeaderInterceptor between the default headers and AndroidInterceptor, and
        // hand ActionAuthenticator to createHttpClient.
        module.single<AccountApi> {
            Retrofit.Builder()
                .baseUrl(get<ApiEnvironment>().usersUrl)
                .client(
                    createHttpClient(
                        interceptors = listOf(
                            DefaultHeadersInterceptor(apiVersion = 1, appVersionName = version, localeProvider = get()),
                            AuthorizationHeaderInterceptor(authenticationHandler = get()),
                            get<AndroidInterceptor>()
                        ),
                        authenticator = get<ActionAuthenticator>(),
                        cache = androidApplication().cacheDir
                    )
                )
                .addConverterFactory(get<Json>().asConverterFactory(MediaTypes.jsonMediaType))
                .addCallAdapterFactory(get<CallAdapter.Factory>())
                .build()
                .create(AccountApi::class.java)
        }

        // Identical in shape to the AccountApi block; only the base URL and service interface
        // differ.
        module.single<LoyaltyApi> {
            Retrofit.Builder()
                .baseUrl(get<ApiEnvironment>().loyaltyUrl)
                .client(
                    createHttpClient(
                        interceptors = listOf(
                            DefaultHeadersInterceptor(apiVersion = 1, appVersionName = version, localeProvider = get()),
                            AuthorizationHeaderInterceptor(authenticationHandler = get()),
                            get<AndroidInterceptor>()
                        ),
                        authenticator = get<ActionAuthenticator>(),
                        cache = androidApplication().cacheDir
                    )
                )
                .addConverterFactory(get<Json>().asConverterFactory(MediaTypes.jsonMediaType))
                .addCallAdapterFactory(get<CallAdapter.Factory>())
                .build()
                .create(LoyaltyApi::class.java)
        }

        // Same setup as AccountApi, pointed at functionsUrl; ScratchcardApi calls therefore share
        // the ActionAuthenticator path.
        module.single<ScratchcardApi> {
            Retrofit.Builder()
                .baseUrl(get<ApiEnvironment>().functionsUrl)
                .client(
                    createHttpClient(
                        interceptors = listOf(
                            DefaultHeadersInterceptor(apiVersion = 1, appVersionName = version, localeProvider = get()),
                            AuthorizationHeaderInterceptor(authenticationHandler = get()),
                            get<AndroidInterceptor>()
                        ),
                        authenticator = get<ActionAuthenticator>(),
                        cache = androidApplication().cacheDir
                    )
                )
                .addConverterFactory(get<Json>().asConverterFactory(MediaTypes.jsonMediaType))
                .addCallAdapterFactory(get<CallAdapter.Factory>())
                .build()
                .create(ScratchcardApi::class.java)
        }

        // This client differs from the others in four ways: header API version 2, an extra
        // NotModifiedLogInterceptor, ExemptPathAuthenticator instead of ActionAuthenticator, and
        // no cache directory. Copying another block over this one would change all four.
        module.single<GeocodingApi> {
            Retrofit.Builder()
                .baseUrl(get<ApiEnvironment>().apiUrl)
                .client(
                    createHttpClient(
                        interceptors = listOf(
                            DefaultHeadersInterceptor(apiVersion = 2, appVersionName = version, localeProvider = get<LocalePreferences>()),
                            AuthorizationHeaderInterceptor(authenticationHandler = get<AuthenticationHandler>()),
                            NotModifiedLogInterceptor(),
                            get<AndroidInterceptor>()
                        ),
                        authenticator = get<ExemptPathAuthenticator>(),
                        cache = null
                    )
                )
                .addConverterFactory(get<Json>().asConverterFactory(MediaTypes.jsonMediaType))
                .addCallAdapterFactory(get<CallAdapter.Factory>())
                .build()
                .create(GeocodingApi::class.java)
        }

        // Same setup as AccountApi, pointed at notificationsUrl, with header API version 1 and the
        // cache directory.
        module.single<NotificationApi> {
            Retrofit.Builder()
                .baseUrl(get<ApiEnvironment>().notificationsUrl)
                .client(
                    createHttpClient(
                        interceptors = listOf(
                            DefaultHeadersInterceptor(apiVersion = 1, appVersionName = version, localeProvider = get()),
                            AuthorizationHeaderInterceptor(authenticationHandler = get()),
                            get<AndroidInterceptor>()
                        ),
                        authenticator = get<ActionAuthenticator>(),
                        cache = androidApplication().cacheDir
                    )
                )
                .addConverterFactory(get<Json>().asConverterFactory(MediaTypes.jsonMediaType))
                .addCallAdapterFactory(get<CallAdapter.Factory>())
                .build()
                .create(NotificationApi::class.java)
        }

        // Depends on ApolloClient, which is defined below; the lazy lookup means this ordering is
        // fine, but both definitions must stay in the module.
        module.single<GatewayClient> {
            GatewayClient(
                apolloClient = get<ApolloClient>(),
                authenticationHandler = get<AuthenticationHandler>()
            )
        }

        // GraphQL client for gatewayUrl. With automatic persisted queries, Apollo first sends only
        // the query hash and resends with the full document when the server does not know the
        // hash; both requests use GET here. Its OkHttp client adds PersistedQueryInterceptor and
        // places AuthorizationHeaderInterceptor first, ahead of the default headers. It passes a
        // null authenticator, so no OkHttp authenticator is set for gateway calls.
        module.single<ApolloClient> {
            ApolloClient.Builder()
                .serverUrl(serverUrl = get<ApiEnvironment>().gatewayUrl)
                .autoPersistedQueries(httpMethodForHashedQueries = HttpMethod.Get, httpMethodForDocumentQueries = HttpMethod.Get)
                // HTTP interceptor built from the app version
                .addHttpInterceptor(a_2(version))
                .okHttpClient(
                    createHttpClient(
                        interceptors = listOf(
                            AuthorizationHeaderInterceptor(get()),
                            DefaultHeadersInterceptor(apiVersion = 1, appVersionName = version, localeProvider = get()),
                            get<AndroidInterceptor>(),
                            PersistedQueryInterceptor(localeProvider = get())
                        ),
                        authenticator = null,
                        cache = androidApplication().cacheDir
                    )
                )
                .build()
        }
    }

}
