/*
 * Backs a login screen that runs an AppAuth sign-in and two cloud calls: server logout and
 * accepting terms and privacy. Web view loading state is kept in the SavedStateHandle, so it
 * survives process recreation, and is merged into one flow for the UI. Creating the auth request
 * and handling the redirect are passed straight to AppAuthController. Each cloud call runs inside
 * an Arrow either block that turns transport failures, unsuccessful responses and missing bodies
 * into TypedCallError cases. Only a successful logout then triggers LogoutController's local
 * logout.
 */
package com.syrivan.smarthome.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.LogoutPayload
import com.syrivan.smarthome.cloud.models.PartialRegistration
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.LogoutController
import com.alretia.kaiteki.architecture.fieldNonNull
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import net.openid.appauth.AuthorizationRequest

@HiltViewModel
class LoginViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val appAuthController: AppAuthController,
    private val logoutController: LogoutController
) : ViewModel() {

    companion object {
        private const val KEY_WEBVIEW_PROGRESS = "webview.progress"
        private const val KEY_WEBVIEW_PAGE_LOADING = "webview.page.loading"
    }

    /**
     * The state flow and the delegated property use the same key, so writes through
     * webViewProgress are emitted by this flow. Both default to 0.
     */
    private val webViewProgressFlow = handle.getStateFlow(KEY_WEBVIEW_PROGRESS, 0)
    var webViewProgress by handle.fieldNonNull(0, KEY_WEBVIEW_PROGRESS)

    private val webViewPageLoadingFlow = handle.getStateFlow(KEY_WEBVIEW_PAGE_LOADING, false)
    var webViewPageLoading by handle.fieldNonNull(false, KEY_WEBVIEW_PAGE_LOADING)

    /**
     * Emits a (progress, pageLoading) pair whenever either value changes, for example (40, true)
     * while loading and then (100, false) once the page is done.
     */
    val progressFlow = combine(webViewProgressFlow, webViewPageLoadingFlow, ::Pair)

    /**
     * Read from the controller on every access rather than cached here.
     */
    val userId get() = appAuthController.userId

    fun createAuthRequest() = appAuthController.createAuthRequest()

    suspend fun handleAuthRedirectUri(
        authRequest: AuthorizationRequest,
        uri: Uri
    ) = appAuthController.handleAuthRedirectUri(authRequest, uri)

    /**
     * The refresh token is read with !! inside the catch block. A missing auth state or token
     * therefore becomes an UnexpectedError instead of escaping as an exception.
     */
    suspend fun logout(): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        // Taken once before the call and used only to build the converter for the error body.
        val retrofit = ApiHolder.retrofit
        return either<TypedCallError<DefaultErrorResponse>, Unit> {
            val response = catch({
                DefaultApi.logout(
                    LogoutPayload(
                        refreshToken = appAuthController.getAuthState()!!.refreshToken!!
                    )
                )
            }) { t ->
                raise(
                    when (t) {
                        is IOException -> IOError(t)
                        else -> UnexpectedError(t)
                    }
                )
            }
            // Every branch here ends in a raise, so the code below runs only for 2xx responses.
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                // Without an error body there is nothing to convert into a typed error
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    // For example, a 404 with an empty body yields an HttpError that carries only
                    // the code and message, with no typed payload.
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                // Parses the body into DefaultErrorResponse. A null result fails the !!, and any
                // non-IO parse failure falls back to a plain HttpError.
                val error = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray()
                    ).convert(errorBody)!!
                }) { t ->
                    raise(
                        when (t) {
                            is IOException -> IOError(t)
                            else -> HttpError(response.code(), response.message(), errorBody)
                        }
                    )
                }
                // Raised even when conversion succeeds, because the call itself still failed.
                raise(TypedHttpError(response.code(), response.message(), error))
            }
            // A non-null body becomes the block's value. A null body is an error unless the code
            // is 204, in which case the result is Unit.
            response.body() ?: if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            } else {
                catch({ Unit }) {
                    raise(
                        UnexpectedError(
                            IllegalStateException(
                                "Response code is ${response.code()} and body is null but <T> is ${Unit::class}. <T> needs to be Unit."
                            )
                        )
                    )
                }
            }
        }.onRight {
            // Runs only on Right, so a failed server logout leaves the local session untouched.
            // forced is false because the user chose to log out.
            logoutController.performLogout(forced = false)
        }
    }

    /**
     * Uses the same error mapping as logout, but a success has no local side effect.
     */
    suspend fun acceptTermsAndPrivacy(userId: String): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        val retrofit = ApiHolder.retrofit
        return either<TypedCallError<DefaultErrorResponse>, Unit> {
            val response = catch({
                // The user id comes from the parameter, not from the userId property, and both
                // tAndC and privacy are always sent as true.
                DefaultApi.partialRegistration(
                    userId = userId,
                    body = PartialRegistration(
                        userAttributes = PartialRegistration.UserAttributes(
                            tAndC = true,
                            privacy = true
                        )
                    )
                )
            }) { t ->
                raise(
                    when (t) {
                        is IOException -> IOError(t)
                        else -> UnexpectedError(t)
                    }
                )
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                // Without an error body there is nothing to convert into a typed error
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                val error = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray()
                    ).convert(errorBody)!!
                }) { t ->
                    raise(
                        when (t) {
                            is IOException -> IOError(t)
                            else -> HttpError(response.code(), response.message(), errorBody)
                        }
                    )
                }
                raise(TypedHttpError(response.code(), response.message(), error))
            }
            response.body() ?: if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            } else {
                catch({ Unit }) {
                    raise(
                        UnexpectedError(
                            IllegalStateException(
                                "Response code is ${response.code()} and body is null but <T> is ${Unit::class}. <T> needs to be Unit."
                            )
                        )
                    )
                }
            }
        }
    }

}
