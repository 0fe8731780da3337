/*
 * A Hilt view model for the account screen. It exposes the user held by AppAuthController and
 * sends account deletion, profile update, password change and email update requests through
 * DefaultApi. Each request runs in an Arrow either block: thrown exceptions become IOError or
 * UnexpectedError, and failed responses become HttpError, or TypedHttpError when the error body
 * parses as DefaultErrorResponse. A null body on any code but 204 becomes UnexpectedError. On
 * success, deletion logs out and the other three refresh the controller's user, so the next call
 * builds on the server's current data.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ChangePasswordPayload
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.User
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.LogoutController
import com.syrivan.smarthome.model.ProfileSalutations
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AccountViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val appAuthController: AppAuthController,
    private val logoutController: LogoutController
) : ViewModel() {

    companion object {
        /**
         * Saved-state key for the salutation; changing it means values stored under the old key
         * are no longer read back.
         */
        private const val KEY_SALUTATION = "salutation"
    }

    /**
     * saveProfileInformation does not read this property; it takes the new salutation as a
     * parameter, so the screen must pass the value explicitly.
     */
    var salutation by handle.field<ProfileSalutations>(KEY_SALUTATION)

    /**
     * The controller's current user, so each update call below builds on the user as refreshed
     * after the previous one.
     */
    val user: User? get() = appAuthController.user

    /**
     * Read once at construction, unlike user, which is read on each access; the update calls below
     * use this snapshot even if the controller's id changes later.
     */
    val userId: String? = appAuthController.userId

    init {
        // Runs in viewModelScope, so the initial refresh is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            appAuthController.refreshUser(userId)
        }
    }

    suspend fun refreshUser() {
        // Reads the controller's id anew instead of the snapshot in userId, and suspends until the
        // refresh returns so callers see the updated user afterwards.
        appAuthController.refreshUser(userId = appAuthController.userId)
    }

    /**
     * The userId parameter shadows the property, so the caller chooses which account is deleted;
     * the result is Right(Unit) on success or Left with the classified error.
     */
    suspend fun deleteAccount(userId: String) = either<TypedCallError<DefaultErrorResponse>, Unit> {
        // Fetched up front because it supplies the converter that parses error bodies below.
        val retrofit = ApiHolder.retrofit
        val response = Either.catch { DefaultApi.deleteUser(userId) }
            .mapLeft {
                // IOException marks a transport failure; anything else thrown by the call,
                // including a NullPointerException, is wrapped as UnexpectedError.
                when (it) {
                    is IOException -> IOError(it)
                    else -> UnexpectedError(it)
                }
            }.bind()

        if (response.isSuccessful.not()) {
            val errorBody = response.errorBody()
            // With no error body or a zero-length one there is nothing to parse, so the raw
            // HttpError is raised without attempting conversion.
            if (errorBody == null || errorBody.contentLength() == 0L) {
                raise(HttpError(response.code(), response.message(), errorBody = errorBody))
            } else {
                val error = Either
                    .catch {
                        // checkNotNull turns a null conversion result into an
                        // IllegalStateException, which the mapLeft below reports as an untyped
                        // HttpError.
                        checkNotNull(
                            retrofit
                                .responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, emptyArray<Annotation>())
                                .convert(errorBody)
                        )
                    }
                    .mapLeft {
                        // An IOException while reading the body becomes IOError; a body that does
                        // not parse falls back to HttpError, so a 500 with malformed JSON still
                        // reports code 500.
                        when (it) {
                            is IOException -> IOError(it)
                            else -> HttpError(response.code(), response.message(), errorBody = errorBody)
                        }
                    }.bind()
                // Example: a 403 whose body parses as DefaultErrorResponse yields
                // TypedHttpError(403, message, parsed error).
                raise(TypedHttpError(response.code(), response.message(), error))
            }
        }

        // A successful response may lack a body only for 204: 204 with no body returns Unit, while
        // 200 with no body raises UnexpectedError.
        if (response.body() == null && response.code() != 204) {
            raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
        }

        Unit
    }.onRight {
        // Runs only on Right, so a failed deletion leaves the session logged in.
        logoutController.performLogout(true)
    }

    suspend fun saveProfileInformation(
        newSalutation: ProfileSalutations,
        newFirstName: String,
        newLastName: String
    ) = either<TypedCallError<DefaultErrorResponse>, Unit> {

        val retrofit = ApiHolder.retrofit

        // If user is null, newUser is null and is sent as is; if userAttributes is null, the copy
        // keeps it null and the three new values are dropped.
        val newUser = user?.copy(
            userAttributes = user?.userAttributes?.copy(
                salutation = newSalutation.name,
                firstName = newFirstName,
                lastName = newLastName
            )
        )

        // a missing user id ends up as an UnexpectedError
        val response = Either.catch { DefaultApi.updateUser(userId!!, newUser) }
            .mapLeft {
                when (it) {
                    is IOException -> IOError(it)
                    else -> UnexpectedError(it)
                }
            }.bind()

        if (response.isSuccessful.not()) {
            val errorBody = response.errorBody()
            if (errorBody == null || errorBody.contentLength() == 0L) {
                raise(HttpError(response.code(), response.message(), errorBody = errorBody))
            } else {
                val error = Either
                    .catch {
                        checkNotNull(
                            retrofit
                                .responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, emptyArray<Annotation>())
                                .convert(errorBody)
                        )
                    }
                    .mapLeft {
                        when (it) {
                            is IOException -> IOError(it)
                            else -> HttpError(response.code(), response.message(), errorBody = errorBody)
                        }
                    }.bind()
                raise(TypedHttpError(response.code(), response.message(), error))
            }
        }

        if (response.body() == null && response.code() != 204) {
            raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
        }

        Unit
    }.onRight {
        // Refreshes only after a successful save, so user reflects what the server stored.
        refreshUser()
    }

    suspend fun changePassword(oldPassword: String, newPassword: String) =
        either<TypedCallError<DefaultErrorResponse>, Unit> {

            val retrofit = ApiHolder.retrofit

            // The email comes from the current user and is null when no user or attributes are
            // loaded.
            val changePasswordPayload = ChangePasswordPayload(
                oldPassword = oldPassword,
                newPassword = newPassword,
                email = user?.userAttributes?.email
            )

            // As with the other updates, a null snapshot id throws inside Either.catch and ends as
            // UnexpectedError.
            val response = Either.catch { DefaultApi.changePassword(userId!!, changePasswordPayload) }
                .mapLeft {
                    when (it) {
                        is IOException -> IOError(it)
                        else -> UnexpectedError(it)
                    }
                }.bind()

            if (response.isSuccessful.not()) {
                val errorBody = response.errorBody()
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody = errorBody))
                } else {
                    val error = Either
                        .catch {
                            checkNotNull(
                                retrofit
                                    .responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, emptyArray<Annotation>())
                                    .convert(errorBody)
                            )
                        }
                        .mapLeft {
                            when (it) {
                                is IOException -> IOError(it)
                                else -> HttpError(response.code(), response.message(), errorBody = errorBody)
                            }
                        }.bind()
                    raise(TypedHttpError(response.code(), response.message(), error))
                }
            }

            if (response.body() == null && response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            }

            Unit
        }.onRight {
            // Refreshes the controller's user after a successful password change.
            refreshUser()
        }

    suspend fun updateEmail(newEmail: String) = either<TypedCallError<DefaultErrorResponse>, Unit> {

        val retrofit = ApiHolder.retrofit

        // Only the email changes; every other attribute is sent as the current user has it.
        val newUser = user?.copy(
            userAttributes = user?.userAttributes?.copy(
                email = newEmail
            )
        )

        // newUser keeps every other attribute of the current user, so a stale user here can
        // overwrite newer server values.
        val response = Either.catch { DefaultApi.updateUser(userId!!, newUser) }
            .mapLeft {
                when (it) {
                    is IOException -> IOError(it)
                    else -> UnexpectedError(it)
                }
            }.bind()

        if (response.isSuccessful.not()) {
            val errorBody = response.errorBody()
            if (errorBody == null || errorBody.contentLength() == 0L) {
                raise(HttpError(response.code(), response.message(), errorBody = errorBody))
            } else {
                val error = Either
                    .catch {
                        checkNotNull(
                            retrofit
                                .responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, emptyArray<Annotation>())
                                .convert(errorBody)
                        )
                    }
                    .mapLeft {
                        when (it) {
                            is IOException -> IOError(it)
                            else -> HttpError(response.code(), response.message(), errorBody = errorBody)
                        }
                    }.bind()
                raise(TypedHttpError(response.code(), response.message(), error))
            }
        }

        if (response.body() == null && response.code() != 204) {
            raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
        }

        Unit
    }.onRight {
        // Refreshes so that later reads of user, and later update calls that copy it, see the new
        // email.
        refreshUser()
    }


}
