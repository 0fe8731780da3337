/*
 * Adapts a token-paged request to the Paging library. Each load sends the requested size and the
 * previous page's token to makeCall, and subclasses pull the items and the next token from the
 * response body through the two extension hooks. Pages only move forward, and a null token ends
 * paging. Errors other than cancellation come back as LoadResult.Error.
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

abstract class ContinuationTokenDataSource<T : Any, R : Any> : PagingSource<String, T>() {
    abstract suspend fun makeCall(loadSize: Int, token: String?): Response<R>
    abstract suspend fun R.getList(): List<T>
    abstract suspend fun R.getContinuationToken(): String?

    override fun getRefreshKey(state: PagingState<String, T>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> {
        try {
            // The key is null on the first load, and after that it is the token returned by the
            // previous page.
            val nextPageNumber = params.key
            val response = makeCall(params.loadSize, nextPageNumber)
            if (!response.isSuccessful) {
                // A 404 yields an empty last page instead of an error.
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
            // A successful response with no body throws here, and the catch below reports it as an
            // UnexpectedError.
            val r = response.body()!!
            val list = r.getList()
            val token = r.getContinuationToken()
            return LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = token
            )
        } catch (e: Exception) {
            // Rethrown so the coroutine stops instead of returning an error result.
            if (e is CancellationException) throw e
            val callError = if (e is IOException) IOError(e) else UnexpectedError(e)
            return LoadResult.Error(ThrowableCallError(callError))
        }
    }

}
