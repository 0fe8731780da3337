/*
 * Drives a firmware-over-the-air update for one appliance through the cloud API, using the
 * location, room and appliance IDs read from the navigation arguments. Every public call goes
 * through arrowCall, which turns thrown exceptions and unsuccessful HTTP responses into a
 * TypedCallError on the left of an Either. Steps are chained with bind inside either blocks, so
 * the first error stops the chain. The two wait methods poll the update status every two seconds
 * until a final state is reached or they run out of attempts.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceUpdateStatus
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.StartApplianceUpdatePayload
import com.syrivan.smarthome.ui.fota.FragFotaStartArgs
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.delay
import retrofit2.Response
import retrofit2.Retrofit
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FotaViewModel @Inject constructor(
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once when the view model is built; every request below takes its IDs from here.
     */
    val args = FragFotaStartArgs.fromSavedStateHandle(handle)

    /**
     * Stored in the saved state handle under KEY_TARGET_FIRMWARE_VERSION rather than in a plain
     * field.
     */
    var targetVersion: String? by handle.field(KEY_TARGET_FIRMWARE_VERSION)

    suspend fun startFotaUpdate() = arrowCall {
        // On success the body is the ApplianceUpdateStatus that getApplianceDataAndUpdate pairs
        // with the appliance.
        DefaultApi.startApplianceUpdate(
            args.locationId,
            args.roomId,
            args.applianceId,
            StartApplianceUpdatePayload(true)
        )
    }

    suspend fun getApplianceDetails() = arrowCall {
        DefaultApi.getApplianceDetails(
            locationId = args.locationId,
            roomId = args.roomId,
            applianceId = args.applianceId
        )
    }


    suspend fun getApplianceDataAndUpdate(): Either<TypedCallError<DefaultErrorResponse>, Pair<Appliance, ApplianceUpdateStatus>> = either {
        // The update is started before the details are fetched, so a failed start returns its
        // error and the details request is never sent.
        val status = startFotaUpdate().bind()
        val appliance = getApplianceDetails().bind()
        appliance to status
    }

    suspend fun getApplianceUpdateStatus() = arrowCall {
        DefaultApi.getApplianceUpdateStatus(
            locationId = args.locationId,
            roomId = args.roomId,
            applianceId = args.applianceId
        )
    }

    suspend fun waitForApplianceUpdateRunning(): Either<TypedCallError<DefaultErrorResponse>, Boolean> = either {
        // Allows at most 40 polls, and the wait comes before each request, so this gives up after
        // about 80 seconds of delays plus request time.
        for (i in 0 until 40) {
            delay(2_000)
            // A failing status request ends the whole wait with that error instead of retrying;
            // states other than the two below keep polling.
            when (getApplianceUpdateStatus().bind().status) {
                ApplianceUpdateStatus.Status.RUNNING -> return@either true
                ApplianceUpdateStatus.Status.FAILED -> return@either false
                else -> Unit
            }
        }
        // Running out of attempts gives false, the same value as FAILED.
        false
    }

    suspend fun waitForApplianceUpdate(): Either<TypedCallError<DefaultErrorResponse>, Boolean> = either {
        // Allows 300 polls of 2 seconds each, about ten minutes of delays, before giving up with
        // false.
        for (i in 0 until 300) {
            delay(2_000)
            when (getApplianceUpdateStatus().bind().status) {
                ApplianceUpdateStatus.Status.FINISHED -> return@either true
                ApplianceUpdateStatus.Status.FAILED -> return@either false
                else -> Unit
            }
        }
        false
    }

    /* Runs an API call and maps thrown failures and error responses to typed call errors. */
    private suspend inline fun <reified T : Any> arrowCall(
        call: () -> Response<T>
    ): Either<TypedCallError<DefaultErrorResponse>, T> {
        // The Retrofit instance is needed in unwrap to build the converter for the error body.
        val retrofit = ApiHolder.retrofit
        return either {
            val response = try {
                call()
            } catch (t: Throwable) {
                raise(
                    when (val error = t.nonFatalOrThrow()) {
                        is IOException -> IOError(error)
                        else -> UnexpectedError(error)
                    }
                )
            }
            unwrap(retrofit, response)
        }
    }

    /* Returns the body of a successful response or raises the matching call error. */
    private inline fun <reified T : Any> Raise<TypedCallError<DefaultErrorResponse>>.unwrap(retrofit: Retrofit, response: Response<T>): T {
        if (!response.isSuccessful) {
            // With no error body there is nothing to parse, so the error carries a null body.
            val errorBody = response.errorBody() ?: return raise(HttpError(response.code(), response.message(), null))
            // An empty body is not given to the converter; the raw body is kept in a plain
            // HttpError.
            if (errorBody.contentLength() == 0L) {
                raise(HttpError(response.code(), response.message(), errorBody))
            }
            val converter = retrofit.responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, emptyArray())
            val error = try {
                // A null result from the converter throws here and is reported as a plain
                // HttpError below.
                converter.convert(errorBody)!!
            } catch (t: Throwable) {
                raise(
                    when (val cause = t.nonFatalOrThrow()) {
                        is IOException -> IOError(cause)
                        else -> HttpError(response.code(), response.message(), errorBody)
                    }
                )
            }
            // Only reached when the error body was parsed into a DefaultErrorResponse.
            raise(TypedHttpError(response.code(), response.message(), error))
        } else {
            // A missing body is only accepted for 204; for example, a 200 with no body raises an
            // UnexpectedError.
            return response.body() ?: if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            } else {
                try {
                    // Because T is reified this is a checked cast, so it succeeds only when T is
                    // Unit and throws for any other type.
                    Unit as T
                } catch (t: Throwable) {
                    t.nonFatalOrThrow()
                    raise(
                        UnexpectedError(
                            IllegalStateException(
                                "Response code is ${response.code()} and body is null but <T> is ${T::class}. <T> needs to be Unit."
                            )
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val KEY_TARGET_FIRMWARE_VERSION = "target.firmware.version"
    }
}
