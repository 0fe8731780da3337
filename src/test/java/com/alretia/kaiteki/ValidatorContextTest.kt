/*
 * Checks under Robolectric how ValidatorContext.verify reports to TextInputLayout fields. A
 * failing check sets its message and adds to errorCount, and a passing check clears an earlier
 * error.
 */
package com.alretia.kaiteki

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.syrivan.smarthome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatorContextTest {

    @Test
    fun failingCheckSetsErrorOnItsFieldAndCountsIt() {
        // TextInputLayout needs a Material theme, so the application context is wrapped in the app
        // theme.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val failing = TextInputLayout(context)
        val passing = TextInputLayout(context).apply { error = "old" }

        val validator = ValidatorContext().apply {
            verify(failing, android.R.string.ok) { false }
            // A later passing check on the same field must not clear the error the first check
            // set.
            verify(failing, android.R.string.cancel) { true }
            verify(passing, android.R.string.ok) { true }
        }

        assertEquals(1, validator.errorCount)
        assertEquals(context.getString(android.R.string.ok), failing.error)
        assertNull(passing.error)
    }
}
