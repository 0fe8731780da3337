/*
 * Under the "sv" qualifier, checks that the help center and the customer service entries each open
 * a page in the browser, and that the contact page chosen is the one for the user's language. The
 * two URLs are compared as a list, so their order matters as well.
 */
package com.syrivan.smarthome.ui.help

import com.syrivan.smarthome.ui.settings.SettingsApp
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class HelpTest : SettingsApp() {

    @Test
    @Config(qualifiers = "sv")
    fun helpCenterAndTheContactPageOfTheUsersLanguageOpenInTheBrowser() {
        start("Help", "Help center", "Customer service")
        // Confirms that the qualifier really set the default locale, so a wrong URL cannot come
        // from a missed locale setup.
        assertEquals("sv", Locale.getDefault().language)
        assertEquals(listOf("https://helpdesk.example", "https://helpdesk.example/page/KontaktaOss"),
            browsed())
    }
}
