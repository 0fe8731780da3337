// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: form validation
// on TextInputLayouts, written from the app's callers.
package com.alretia.kaiteki

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/** Counts the failed checks and shows each failure as the error of its field. */
class ValidatorContext {
    var errorCount = 0
        private set
    val hasError get() = errorCount > 0
    private val failed = mutableSetOf<TextInputLayout>()

    /** A failing check sets message on layout; a passing one clears it unless an earlier check failed. */
    fun verify(layout: TextInputLayout, @StringRes message: Int, check: () -> Boolean) {
        if (check()) {
            if (layout !in failed) layout.error = null
        } else {
            layout.error = layout.context.getString(message)
            failed += layout
            errorCount++
        }
    }

    /** Runs block when a check failed. */
    inline fun notOK(block: () -> Unit) {
        if (hasError) block()
    }

    inline fun handleResult(block: () -> Unit) = notOK(block)
}

fun verify(block: ValidatorContext.() -> Unit) = ValidatorContext().apply(block)

/** Success when every check passed. */
fun validate(block: ValidatorContext.() -> Unit): Result<Unit> = verify(block).run {
    if (hasError) Result.failure(IllegalArgumentException("$errorCount checks failed")) else Result.success(Unit)
}

fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun TextInputLayout.clearErrorOnInput() {
    editText?.doAfterTextChanged { error = null }
}
