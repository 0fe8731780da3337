// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: the state of a
// Retrofit call and the calls and flows that produce it, written from the app's callers.
package com.alretia.kaiteki.retrofit

import arrow.core.nonFatalOrThrow
import com.alretia.kaiteki.flow.UpdatableFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import okhttp3.ResponseBody
import retrofit2.Response

sealed class RetrofitResource<out T> {
    data class Success<T>(val data: T) : RetrofitResource<T>()
    data class NoSuccess(val code: Int, val errorBody: ResponseBody?) : RetrofitResource<Nothing>()
    data class Error(val throwable: Throwable) : RetrofitResource<Nothing>()
    object Running : RetrofitResource<Nothing>()

    val running: Boolean get() = this is Running
    val dataOrNull: T? get() = (this as? Success)?.data
}

/** A 2xx gives Success with the body, another status NoSuccess and a non-fatal throwable Error. */
suspend fun <T> retrofitCall(block: suspend () -> Response<T>): RetrofitResource<T> = try {
    val response = block()
    @Suppress("UNCHECKED_CAST")
    if (response.isSuccessful) RetrofitResource.Success(response.body() as T)
    else RetrofitResource.NoSuccess(response.code(), response.errorBody())
} catch (e: Throwable) {
    RetrofitResource.Error(e.nonFatalOrThrow())
}

/**
 * Emits Running and then the result of the call, shared in scope while collected; the last value
 * is replayed to late collectors, and update() runs the call again.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> retrofitFlow(scope: CoroutineScope, block: suspend () -> Response<T>): UpdatableFlow<RetrofitResource<T>> {
    val trigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    trigger.tryEmit(Unit)
    val shared = trigger.transformLatest<Unit, RetrofitResource<T>> {
        emit(RetrofitResource.Running)
        emit(retrofitCall(block))
    }.shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)
    return object : UpdatableFlow<RetrofitResource<T>>, Flow<RetrofitResource<T>> by shared {
        override fun update() {
            trigger.tryEmit(Unit)
        }
    }
}
