/*
 * Keeps an OpenID Connect session (an AppAuth AuthState) and the signed-in user's profile as JSON
 * in private SharedPreferences, and keeps the API client's bearer token in step with them. Login
 * starts with createAuthRequest. handleAuthRedirectUri then swaps the returned code for tokens,
 * stores the state and fetches the user. It fails with LoginTermsException when the token response
 * does not report accepted terms. Once setupApiKeyListener has run, each change to the stored auth
 * state re-applies the bearer and re-sends the push token. refreshToken and clearCredentials
 * update or remove that same stored state.
 */
package com.syrivan.smarthome.controller

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import arrow.core.Either
import arrow.core.left
import arrow.core.raise.either
import arrow.core.right
import com.auth0.android.jwt.JWT
import com.google.firebase.messaging.FirebaseMessaging
import com.syrivan.smarthome.cloud.ApiAuthInterceptor
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.PushToken
import com.syrivan.smarthome.cloud.models.User
import com.syrivan.smarthome.extensions.debugString
import com.syrivan.smarthome.feature.JsonAdapters
import com.syrivan.smarthome.model.LoginTermsException
import com.syrivan.smarthome.network.NetworkConfig
import com.alretia.kaiteki.retrofit.arrow.apiCall
import com.alretia.kaiteki.stringField
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import logcat.logcat
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

@Singleton
class AppAuthController @Inject constructor(context: Application) {

    companion object {
        private const val PREF_NAME = "auth.prefs"
        private const val KEY_AUTH_STATE = "auth.state"
        private const val KEY_USER = "user"

        private const val OPENID_CLIENT_ID = "sense"
    }

    private val prefs = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
    /**
     * A single AuthorizationService is shared by both performTokenRequest overloads.
     */
    private val service = AuthorizationService(context, NetworkConfig.appAuthConfiguration)

    // SharedPreferences only keeps weak references to its listeners
    private var authStateListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    // region Auth State

    fun getAuthState() = Either.catch {
        // A parse failure gives null, the same as a missing key, so corrupt stored JSON reads as
        // logged out.
        prefs.getString(KEY_AUTH_STATE, null)
            ?.let { AuthState.jsonDeserialize(it) }
    }.getOrNull()

    /**
     * The bearer is set here directly as well as through the listener, so it updates even before
     * setupApiKeyListener has run.
     */
    private fun setAuthState(value: AuthState?) {
        prefs.edit {
            putString(KEY_AUTH_STATE, value?.jsonSerializeString())
            val accessToken = value?.accessToken
            if (accessToken == null)
                ApiAuthInterceptor.clearBearer()
            else
                ApiAuthInterceptor.setBearer(accessToken)
        }
    }

    /**
     * A profile that fails to parse reads as null instead of throwing.
     */
    val user get() = prefs.getString(KEY_USER, null)?.let {
        runCatching { JsonAdapters.userJsonAdapter.fromJson(it) }.getOrNull()
    }

    fun setUser(value: User?) {
        prefs.edit {
            if (value == null) remove(KEY_USER)
            else putString(KEY_USER, JsonAdapters.userJsonAdapter.toJson(value))
        }
    }

    /**
     * True only when the stored state parses and AuthState reports itself authorized.
     */
    val isLoggedIn get() = getAuthState()?.isAuthorized == true

    private fun updateApi() {
        val authState = getAuthState()

        val accessToken = authState?.accessToken
        logcat {
            "use AuthState: ${authState?.debugString()}"
        }
        if (accessToken == null)
            ApiAuthInterceptor.clearBearer()
        else {
            ApiAuthInterceptor.setBearer(accessToken)
            // This runs after the bearer is set, so the push-token call goes out with the current
            // access token.
            updateFirebaseToken()
        }
    }

    /**
     * This applies the current state at once, then reacts to every later change of the auth-state
     * key.
     */
    fun setupApiKeyListener() {
        updateApi()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when (key) {
                KEY_AUTH_STATE -> updateApi()
            }
        }
        authStateListener = listener
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun updateFirebaseToken() {
        // A failed token fetch is silently ignored. The send runs on the process lifecycle scope,
        // so it outlives the caller, and its result is discarded.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) return@addOnCompleteListener
            val token = it.result

            logcat {
                ">>> firebase $token"
            }

            ProcessLifecycleOwner.get().lifecycleScope.launch {
                ApiHolder.retrofit.apiCall<Unit, DefaultErrorResponse> {
                    DefaultApi.sendPushToken(PushToken(true, 0, token))
                }
            }
        }

    }

    /**
     * Writing null removes the key, which clears the bearer and also triggers the listener's
     * updateApi.
     */
    fun clearCredentials() {
        setAuthState(null)
    }

    // endregion

    fun createAuthRequest(): AuthorizationRequest {
        val builder = AuthorizationRequest.Builder(
            NetworkConfig.authConfig,
            OPENID_CLIENT_ID,
            ResponseTypeValues.CODE,
            NetworkConfig.AUTH_REDIRECT_URI
        )

        // Alongside OPENID these request the profile and offline scopes, passed as plain strings.
        builder.setScopes(
            AuthorizationRequest.Scope.OPENID,
            "profile", "offline_access", "offline_token"
        )

        return builder.build()
    }

    /**
     * The order is: parse the redirect, exchange the code using the state's client authentication,
     * merge the tokens, then store them. Any exchange error comes back as Left.
     */
    suspend fun handleAuthRedirectUri(request: AuthorizationRequest, uri: Uri) = either<Throwable, _> {
        val authResponse = AuthorizationResponse.Builder(request).fromUri(uri).build()
        val authState = AuthState(authResponse, null)

        val genRequest = Either.catch {
            authResponse.createTokenExchangeRequest()
        }.bind()

        val tokenResponse = performTokenRequest(genRequest, authState.clientAuthentication).bind()
        authState.update(tokenResponse, null)

        // The user id is the access token's JWT subject. With no access token it is null, and
        // refreshUser then clears the cached profile.
        val jwt = authState.accessToken?.let { token ->
            JWT(token)
        }
        userId = jwt?.subject

        // toBoolean on a nullable string is true only for "true", ignoring case. A missing
        // parameter gives false, which leads to the raise below.
        val acceptedTermsStr = tokenResponse.additionalParameters["tandc_accepted"]
        val acceptedTerms = acceptedTermsStr.toBoolean()

        // The state and profile are saved before the terms check, so a LoginTermsException result
        // still leaves valid tokens stored.
        setAuthState(authState)
        refreshUser(userId)

        logcat {
            ">>> terms: $acceptedTermsStr"
        }
        if (acceptedTerms) {
            logcat {
                ">>> terms and cond accepted"
            }
        } else {
            logcat {
                ">>> terms and cond not accepted!"
            }
            raise(LoginTermsException())
        }
    }

    /**
     * Persisted in the same prefs through the stringField delegate, and written by
     * handleAuthRedirectUri.
     */
    var userId by prefs.stringField()

    suspend fun refreshUser(userId: String?) {
        if (userId == null) {
            setUser(null)
            return
        }

        // A failed or unsuccessful call becomes null, which then overwrites the cached profile.
        val user = ApiHolder.retrofit.apiCall<User, DefaultErrorResponse> {
            DefaultApi.getUser(userId)
        }.getOrNull()
        logcat {
            "refreshing user : $user"
        }
        setUser(user)
    }

    suspend fun refreshToken(): Either<Throwable, Unit> = either {
        // A missing or unreadable stored state is raised as a NullPointerException inside the
        // Either, not thrown.
        val authState = getAuthState() ?: raise(NullPointerException("authState is null"))

        val refreshRequest = Either.catch {
            authState.createTokenRefreshRequest()
        }.bind()

        // This uses the overload without explicit client authentication. Saving afterwards
        // triggers the listener, which re-applies the new bearer.
        val result = performTokenRequest(refreshRequest).bind()
        authState.update(result, null)
        setAuthState(authState)
    }

    // region OpenID Connect

    fun createEndSessionRequest() = EndSessionRequest.Builder(NetworkConfig.authConfig)
        .setPostLogoutRedirectUri(NetworkConfig.AUTH_REDIRECT_URI)
        .setIdTokenHint(getAuthState()?.idToken)
        .build()

    /**
     * This turns AppAuth's callback into a suspend call. The callback is expected to give an
     * exception or a response, and the !! assumes a response whenever the exception is null.
     */
    private suspend fun performTokenRequest(
        request: TokenRequest
    ): Either<AuthorizationException, TokenResponse> = suspendCoroutine { cont ->
        service.performTokenRequest(request) { response, e ->
            if (e != null) {
                cont.resume(e.left())
            } else {
                cont.resume(response!!.right())
            }
        }
    }

    /**
     * The same as above, but it passes the client authentication, as the code exchange in
     * handleAuthRedirectUri needs.
     */
    private suspend fun performTokenRequest(
        request: TokenRequest,
        clientAuthentication: ClientAuthentication
    ): Either<AuthorizationException, TokenResponse> = suspendCoroutine { cont ->
        service.performTokenRequest(request, clientAuthentication) { response, e ->
            if (e != null) {
                cont.resume(e.left())
            } else {
                cont.resume(response!!.right())
            }
        }
    }

    // endregion
}
