/*
 * Wraps a request that returns its whole result at once as a one-page PagingSource. Load ignores
 * its key and size, calls makeCall, and returns the body with both neighbouring keys null, so
 * Paging never asks for more. A 404 gives an empty page. Other HTTP failures and thrown exceptions
 * become LoadResult.Error, while cancellation propagates.
 */
package com.syrivan.smarthome.network.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.ThrowableCallError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.Response

abstract class SinglePageDataSource<T : Any> : PagingSource<Int, T>() {
    abstract suspend fun makeCall(): Response<List<T>>

    /**
     * Refresh restarts with no key, which makes no difference because load never reads it.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        try {
            val response = makeCall()
            if (!response.isSuccessful) {
                return if (response.code() == 404) {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                } else {
                    val e = HttpError(response.code(), response.message(), response.errorBody())
                    LoadResult.Error(ThrowableCallError(e))
                }
            }
            // A null body on success throws here, and the catch below reports it as an
            // UnexpectedError.
            val r = response.body()!!
            return LoadResult.Page(
                data = r,
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation is not turned into an error result.
            if (e is CancellationException) throw e
            val callError = if (e is IOException) IOError(e) else UnexpectedError(e)
            return LoadResult.Error(ThrowableCallError(callError))
        }
    }
}
