/*
 * Settings screen for changing the account's email address. On setup it fills the current-email
 * field from the view model's user attributes and wires up the save button. Saving validates the
 * new address locally and calls the view model only if validation passes, then reports failure
 * through handleError or success with a snackbar.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.viewModels
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.UserAttributes
import com.syrivan.smarthome.databinding.FragSettingsEmailBinding
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.viewmodel.AccountViewModel
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.isValidEmail
import com.alretia.kaiteki.setString
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragSettingsEmail :
    Hilt_FragSettingsEmail<FragSettingsEmailBinding>(FragSettingsEmailBinding::inflate) {

    /**
     * Scoped to the parent fragment, so it shares whatever user state the parent already holds;
     * requireParentFragment throws if there is no parent.
     */
    private val viewModel: AccountViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun FragSettingsEmailBinding.setupGUI() {
        // If either the user or its attributes are null, the current-email field is left
        // untouched.
        viewModel.user?.userAttributes?.let { setUI(it) }

        btnSave.setOnClickListener { updateEmail() }

        // Clears the validation error on the new-email field as soon as the user edits it.
        listOf(tilNewEmail).forEach { it.clearErrorOnInput() }
    }

    fun FragSettingsEmailBinding.updateEmail() {

        root.closeKeyboard()

        val newEmail = edNewEmail.getString()

        val validator = ValidatorContext()
        validator.verify(tilNewEmail, R.string.error_field_empty) { newEmail.isNotBlank() }
        validator.verify(tilNewEmail, R.string.error_invalid_email) { newEmail.isValidEmail() }
        // Returns before any view-model call if either check recorded an error.
        if (validator.errorCount > 0) return

        launchWithProcess {

            // The result is either a failure on the left or a success on the right, and exactly
            // one of these two branches runs.
            viewModel.updateEmail(newEmail).onLeft {
                handleError(it)
            }.onRight {
                snackBar(R.string.success_update_email)
            }
        }
    }

    private fun FragSettingsEmailBinding.setUI(attr: UserAttributes) {

        // A null email is shown as an empty field.
        edCurrentEmail.setString(attr.email ?: "")
    }
}
