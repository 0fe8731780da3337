/*
 * Checks the error that LocationViewModel.deleteHome returns when a home cannot be deleted, using
 * a local MockWebServer. Before each test, the server's URL is set as a system property and
 * ApiHolder is invalidated. After each test, the property is cleared and ApiHolder is invalidated
 * again. One test answers with a refusal; the other shuts the server down first.
 */
package com.syrivan.smarthome.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.network.NetworkConfig
import com.syrivan.smarthome.utils.getErrorMessage
import com.alretia.kaiteki.retrofit.arrow.IOError
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the user reads when deleting a home fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationViewModelTest {

    private val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each test builds its own view model, with an empty SavedStateHandle and new controllers.
     */
    private fun viewModel() = LocationViewModel(SavedStateHandle(), AppAuthController(app), GlobalEventsController())

    @Before
    fun startServer() {
        server.start()
        // The URL is set before ApiHolder is invalidated, and the same pair of steps is repeated
        // in stopServer.
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url("/").toString())
        ApiHolder.invalidate()
    }

    @After
    fun stopServer() {
        server.shutdown()
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
        ApiHolder.invalidate()
    }

    @Test
    fun rejectedDeleteShowsTheServersMessage() = runBlocking {
        // A 409 answer whose JSON body carries the message the user should read.
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"message":"The home still has devices"}"""))
        // The error is the left side of the result; !! fails the test if the delete succeeded
        // instead.
        val error = viewModel().deleteHome(7).leftOrNull()!!
        assertEquals("The home still has devices", error.getErrorMessage(app))
        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        // Checks that the home's id ends up in the path of a DELETE call.
        assertTrue(request.path!!.endsWith("/locations/7"))
    }

    @Test
    fun unreachableServerShowsANetworkError() = runBlocking {
        // With the server already down, the call cannot connect and yields an IOError.
        server.shutdown()
        val error = viewModel().deleteHome(7).leftOrNull()!!
        assertTrue(error is IOError)
        // Formatting the network string with an empty argument gives its fixed part, so only that
        // prefix is compared, whatever detail follows it.
        assertTrue(error.getErrorMessage(app).startsWith(app.getString(R.string.network_error_io, "")))
    }
}
