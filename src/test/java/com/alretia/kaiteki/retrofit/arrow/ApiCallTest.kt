/*
 * Checks how apiCall turns Retrofit outcomes into Either. A 2xx body becomes Right. An HTTP error
 * becomes a Left TypedHttpError with the code, the reason phrase and the body. A failed connection
 * becomes a Left IOError. One MockWebServer answers the queued responses in order.
 */
package com.alretia.kaiteki.retrofit.arrow

import android.app.Application
import arrow.core.Either
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET

/** Under Robolectric: outside it, OkHttp takes android-all on the classpath for a device and breaks later Robolectric tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiCallTest {

    interface Api {
        @GET("value")
        suspend fun get(): Response<String>
    }

    /**
     * Port 0 lets the system pick a free port, and the loopback address keeps the server local.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()
    private val api = retrofit.create(Api::class.java)

    private fun call() = runBlocking { retrofit.apiCall<String, String> { api.get() } }

    @Test
    fun mapsSuccessErrorBodyAndIOException() {
        server.enqueue(MockResponse().setBody("ok"))
        assertEquals(Either.Right("ok"), call())

        // "Client Error" is MockWebServer's default reason phrase for a 4xx code.
        server.enqueue(MockResponse().setResponseCode(409).setBody("taken"))
        assertEquals(Either.Left(TypedHttpError(409, "Client Error", "taken")), call())

        // After shutdown the connection is refused, and the call reports that as an IOError
        // instead of throwing.
        server.shutdown()
        val result = call()
        assertTrue("$result", result.leftOrNull() is IOError)
    }
}
