package com.syrivan.smarthome.network

import android.net.Uri
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.net.HttpURLConnection
import java.net.URL

/**
 * The sign-in server (a Keycloak realm, OpenID Connect with AppAuth) and the one setting for every
 * server the app talks to.
 */
object NetworkConfig {

    /**
     * System property with a base such as "http://127.0.0.1:8080": when set, the cloud, the CMS,
     * the appliance and the sign-in server are all reached on that scheme, host and port, each
     * under its own path. Unset, the URLs in the code stand.
     */
    const val SERVER_PROPERTY = "smarthome.server"

    private val server get() = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()

    /** A base URL of the code, moved to the host that [SERVER_PROPERTY] names. */
    fun serverUrl(url: String): String {
        val server = server ?: return url
        return url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }

    private val openIdConnect get() = serverUrl("https://idp.vendor.example/v1/sso/auth/realms/idm-apigw/protocol/openid-connect/")

    val authConfig: AuthorizationServiceConfiguration
        get() = AuthorizationServiceConfiguration(
            Uri.parse(openIdConnect + "auth"),
            Uri.parse(openIdConnect + "token"),
            null,
            Uri.parse(openIdConnect + "logout")
        )

    /** AppAuth refuses plain http; a server that the setting names on http is accepted. */
    val appAuthConfiguration: AppAuthConfiguration
        get() = AppAuthConfiguration.Builder().setConnectionBuilder { uri ->
            if (server?.isHttps == false) URL(uri.toString()).openConnection() as HttpURLConnection
            else DefaultConnectionBuilder.INSTANCE.openConnection(uri)
        }.build()

    /** Where the sign-in server sends the browser back; the login WebView catches it. */
    val AUTH_REDIRECT_URI: Uri = Uri.parse("com.syrivan.smarthome:/oauth2redirect")

    fun isRedirectUri(uri: Uri) = uri.scheme == AUTH_REDIRECT_URI.scheme && uri.path == AUTH_REDIRECT_URI.path
}
