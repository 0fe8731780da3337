/*
 * Handles a password change from settings: both entered passwords are checked locally, and only if
 * both pass are they sent through an AccountViewModel shared with the parent fragment, with
 * failure passed to the error handler and success shown as a snack bar.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.viewModels
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.FragSettingsPasswordBinding
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.isValidPassword
import com.syrivan.smarthome.viewmodel.AccountViewModel
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragSettingsPassword : Hilt_FragSettingsPassword<FragSettingsPasswordBinding>(FragSettingsPasswordBinding::inflate) {
    /**
     * Owned by the parent fragment, so this screen uses the same AccountViewModel instance as its
     * parent.
     */
    private val viewModel by viewModels<AccountViewModel>({ requireParentFragment() })

    override fun FragSettingsPasswordBinding.setupGUI() {
        tilNewPassword.clearErrorOnInput()
        tilOldPassword.clearErrorOnInput()

        btnSave.setOnClickListener {
            updatePassword(this)
        }
    }

    private fun updatePassword(binding: FragSettingsPasswordBinding) {
        binding.root.closeKeyboard()
        val password = binding.edOldPassword.getString()
        val newPassword = binding.edNewPassword.getString()
        val result = ValidatorContext().apply {
            verify(binding.tilOldPassword, R.string.error_invalid_password) { password.isValidPassword() }
            verify(binding.tilNewPassword, R.string.error_invalid_password) { newPassword.isValidPassword() }
        }
        // Both checks run first so each bad field shows its own error; any failure stops here.
        if (result.errorCount > 0) return

        launchWithProcess {
            viewModel.changePassword(password, newPassword)
                .onLeft { handleError(it) }
                .onRight { snackBar(R.string.success_update_password) }
        }
    }
}
