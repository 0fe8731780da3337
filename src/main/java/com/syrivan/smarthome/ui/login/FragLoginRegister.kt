/*
 * Shows the registration form, checks its five text fields locally and, only when every check
 * passes, builds the user and IOT attribute objects and passes them to the view model's register
 * call. The call's result takes one of two branches. On failure, the error is logged and then
 * either shown as an invalid-email snackbar (HTTP 409) or passed to handleError. On success, a
 * dialog appears whose close button pops the back stack.
 */
package com.syrivan.smarthome.ui.login

import androidx.compose.ui.text.intl.Locale as IntlLocale
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialSharedAxis
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.RegisterIOTAttributes
import com.syrivan.smarthome.cloud.models.RegisterUserAttributes
import com.syrivan.smarthome.databinding.FragLoginRegisterBinding
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.utils.errorStyle
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.isValidPassword
import com.syrivan.smarthome.utils.openBrowserIntent
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.handleSystemBarsInsets
import com.alretia.kaiteki.isValidEmail
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.setupSharedAxisTransition
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import logcat.LogPriority
import logcat.logcat

@AndroidEntryPoint
class FragLoginRegister : Hilt_FragLoginRegister<FragLoginRegisterBinding>(
    FragLoginRegisterBinding::inflate
) {

    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and outlives
     * configuration changes but not the fragment itself.
     */
    private val viewModel: RegisterViewModel by viewModels()

    override fun prepare() {
        setupSharedAxisTransition(MaterialSharedAxis.Z)
    }

    override fun FragLoginRegisterBinding.setupGUI() {
        scrollView.handleSystemBarsInsets(bottom = true)

        // These are the same five layouts that register marks through verify, so the two lists
        // must be kept in step when a field is added.
        for(tilView in listOf(tilFirstName, tilLastName, tilEmail, tilPassword, tilPasswordConfirm)) {
            tilView.clearErrorOnInput()
        }

        lblTerms.setOnClickListener {
            // The language code comes from the Compose intl locale, so a device set to German
            // yields "...Terms-of-Use-de.html"; registration itself reads java.util.Locale
            // instead.
            val url =
                "https://legal.example/tandc/SenseGuard-App-" +
                        "Terms-of-Use-${IntlLocale.current.language}.html"
            requireContext().openBrowserIntent(url)
        }

        lblPrivacy.setOnClickListener {
            val url =
                "https://legal.example/tandc/SenseGuard-App-" +
                        "Privacy-Policy-${IntlLocale.current.language}.html"
            requireContext().openBrowserIntent(url)
        }

        btnRegister.setOnClickListener { register() }

        // The checkboxes only close the keyboard here; their checked states are read once, when
        // register builds the request.
        for (cbView in listOf(cbTerms, cbAlert, cbPrivacy)) {
            cbView.setOnClickListener {
                root.closeKeyboard()
            }
        }
    }

    private fun FragLoginRegisterBinding.register() {
        val firstName = edFirstName.getString()
        val lastName = edLastName.getString()
        val email = edEmail.getString()
        val password = edPassword.getString()
        val passwordConfirm = edPasswordConfirm.getString()
        // Any state other than rbFemale being checked, including no selection at all, gives MR.
        val salutation =
            if (rbFemale.isChecked) RegisterUserAttributes.Salutation.MS else RegisterUserAttributes.Salutation.MR

        // All five checks run before errorCount is tested. The return leaves register itself
        // because apply is inline, so no request is sent while any field fails. The terms and
        // privacy checkboxes are not checked here.
        ValidatorContext().apply {
            verify(tilFirstName, R.string.error_field_empty) { firstName.isNotEmpty() }
            verify(tilLastName, R.string.error_field_empty) { lastName.isNotEmpty() }
            verify(tilEmail, R.string.error_field_empty) { email.isValidEmail() }
            verify(tilPassword, R.string.error_field_empty) { password.isValidPassword() }
            verify(tilPasswordConfirm, R.string.error_field_empty) { password == passwordConfirm }
            if (errorCount > 0) return
        }

        // The unnamed nulls fill constructor parameters by position, so reordering that
        // constructor would silently shift them. Language and country come from the JVM default
        // locale; for example, de_AT gives "de" and "AT".
        val registerUserAttributes = RegisterUserAttributes(
            salutation = salutation,
            null,
            password = password,
            firstName = firstName,
            lastName = lastName,
            email = email,
            null,
            null,
            null,
            null,
            language = Locale.getDefault().language,
            country = Locale.getDefault().country,
            tAndC = cbTerms.isChecked,
            privacy = cbPrivacy.isChecked
        )

        val registerIOTAttributes = RegisterIOTAttributes(
            contactViaEmail = cbAlert.isChecked
        )

        // The two onLeft blocks run in order on the same error: logging first, then the
        // user-facing message.
        launchWithProcess {
            viewModel.register(registerUserAttributes, registerIOTAttributes)
                .onLeft { logcat(LogPriority.DEBUG) { ">>> error register : $it" } }
                .onLeft {
                    // HTTP 409 (Conflict) is reported as an invalid e-mail
                    if (it is TypedHttpError && it.code == 409) {
                        snackBar(
                            R.string.error_invalid_email,
                            beforeShow = { errorStyle() })
                    } else
                        handleError(it)
                }
                .onRight {
                    // Reached only on success; the form stays filled until the dialog is closed.
                    showSuccessDialog()
                }
        }
    }

    /**
     * Closing the dialog pops this fragment off the back stack, leaving the registration screen.
     */
    private fun FragLoginRegisterBinding.showSuccessDialog() {
        showMaterialAlertDialog {
            setTitle(R.string.information)
            setMessage(R.string.register_succeed)
            setPositiveButton(R.string.close) { _, _ ->
                popBackStack()
            }
        }
    }
}
