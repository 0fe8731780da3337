/*
 * Sends one cloud API call through apiCall to a MockWebServer answering 404 and checks both
 * directions. The request must carry the expected path and the bearer set on ApiAuthInterceptor,
 * and the error body must be parsed into a typed HTTP error on the Left of an Either. tearDown
 * resets the property, the bearer and ApiHolder so other tests do not inherit them.
 */
package com.syrivan.smarthome.network

import arrow.core.Either
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.syrivan.smarthome.cloud.ApiAuthInterceptor
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiCallTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
        ApiAuthInterceptor.clearBearer()
        ApiHolder.invalidate()
        server.shutdown()
    }

    @Test
    fun cloudCallCarriesTheBearerAndTypesTheErrorBody() = runBlocking {
        System.setProperty(NetworkConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port}")
        // Invalidated after the property is set, so the call below goes to the local server.
        ApiHolder.invalidate()
        ApiAuthInterceptor.setBearer("token-1")
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"No such user"}"""))

        // apiCall returns the 404 as a Left value instead of throwing.
        val result = apiCall { DefaultApi.getUser("u-1") }

        // The casts fail the test if the result is Right or an error of another kind.
        val error = (result as Either.Left).value as TypedHttpError
        assertEquals(404, error.code)
        assertEquals("No such user", error.body.message)
        val request = server.takeRequest()
        // The cloud API lives under /v3/iot on the configured server.
        assertEquals("/v3/iot/users/u-1", request.path)
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
    }
}
