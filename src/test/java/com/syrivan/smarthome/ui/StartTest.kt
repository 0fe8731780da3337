/*
 * Checks which start screen AcMain chooses. Without a sign-in it shows the login destination with
 * its login button. After signIn it shows the main destination with its bottom navigation. The
 * second test changes the user's first name on the server after signing in, then polls
 * AppAuthController's stored user until the new name appears. That proves the launch fetches the
 * user again rather than only keeping the copy stored at sign-in.
 */
package com.syrivan.smarthome.ui

import android.view.View
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.controller.AppAuthController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class StartTest : RunningApp() {

    @Test
    fun withoutASessionTheLoginStartScreenShows() {
        val activity = launch()
        assertEquals(R.id.fragLogin, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnLogin).visibility)
    }

    @Test
    fun withAStoredSessionTheMainScreenShowsAndTheUserIsRefreshed() {
        val userId = servers.cloud.addUser("ann@example.org", "secret", firstName = "Ann")
        signIn("ann@example.org", "secret")
        val user = AppAuthController(app).user!!
        runBlocking { DefaultApi.updateUser(userId, user.copy(userAttributes = user.userAttributes!!.copy(firstName = "Anna"))) }

        val activity = launch()
        assertEquals(R.id.fragMain, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNav).visibility)
        idleUntil { AppAuthController(app).user?.userAttributes?.firstName == "Anna" }
    }
}
