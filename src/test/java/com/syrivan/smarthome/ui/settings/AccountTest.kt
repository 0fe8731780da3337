/*
 * Tests the account screens reached from the settings: profile, e-mail, password and deleting the
 * profile. Each test starts signed in as Ann with her stored salutation set to "ms". It drives the
 * screens through the SettingsApp helpers start, pick, type and tap, and checks the outcome in the
 * cloud through api and DefaultApi, or in servers.auth.
 */
package com.syrivan.smarthome.ui.settings

import android.widget.EditText
import com.syrivan.smarthome.R
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.cloud.api.DefaultApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class AccountTest : SettingsApp() {

    /** Registration always gives the user a salutation, which the profile shows. */
    @Before
    fun registeredAsMs() {
        signIn("ann@example.org", "Secret12")
        val user = api { getUser(userId) }
        // Writes the salutation back through DefaultApi, keeping the rest of the user's
        // attributes.
        runBlocking { DefaultApi.updateUser(userId, user.copy(userAttributes = user.userAttributes!!.copy(salutation = "ms"))) }
    }

    @Test
    fun profileAndEmailAreSaved() {
        start("Settings", "Profile")
        // The salutation is picked as "Mr" and stored in lower case, as "mr".
        pick(R.id.edSalutation, "Mr")
        type(R.id.edFirstName, "Anders")
        type(R.id.edLastName, "Berg")
        tap("Save")
        waitFor { api { getUser(userId) }.userAttributes!!.run { salutation == "mr" && firstName == "Anders" && lastName == "Berg" } }
        // the app reloads its user after the save; the e-mail screen sends that user
        waitFor { AppAuthController(app).user?.userAttributes?.firstName == "Anders" }

        tap("Email")
        type(R.id.edNewEmail, "anders@example.org")
        tap("Save")
        waitFor { "Your email address was changed." in texts() }
        // The first name must still be Anders, so the e-mail save has sent the reloaded user.
        assertEquals(listOf("anders@example.org", "Anders"), api { getUser(userId) }.userAttributes!!.run { listOf(email, firstName) })
    }

    @Test
    fun aProfileWithoutSalutationOpensWithTheNames() {
        val user = api { getUser(userId) }
        // Clears only the salutation, so the profile must open from the stored names alone.
        runBlocking { DefaultApi.updateUser(userId, user.copy(userAttributes = user.userAttributes!!.copy(salutation = null))) }
        start("Settings", "Profile")
        waitFor { activity.findViewById<EditText>(R.id.edFirstName)?.text?.toString() == "Ann" }
    }

    @Test
    fun passwordChangeRefusesAWrongOldPassword() {
        start("Settings", "Profile", "Password")
        type(R.id.edOldPassword, "Wrong123")
        type(R.id.edNewPassword, "Better12")
        tap("Save")
        // The wrong old password shows an error that must be dismissed with OK before trying
        // again.
        waitFor { "wrong password" in texts() }
        tap("OK")
        // Only the old password is typed again; the new one is still in its field from before.
        type(R.id.edOldPassword, "Secret12")
        tap("Save")
        waitFor { "Your password was changed." in texts() }
        // Signing in with the new password proves the cloud stored it.
        signIn("ann@example.org", "Better12")
    }

    @Test
    fun deletingTheAccountLeadsToTheLogin() {
        // Taps "Delete profile" twice, first to open the deletion and then to confirm it.
        start("Settings", "Profile", "Delete profile", "Delete profile")
        waitFor { activity.navController.currentDestination?.id == R.id.fragLogin }
        // Login with the old credentials returns null once the account is gone.
        assertNull(servers.auth.login("ann@example.org", "Secret12", "app:/", null, null, null))
    }
}
