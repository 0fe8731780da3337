/*
 * Screen for creating or editing one emergency contact, chosen by the navigation argument mode.
 * setupGUI wires the back button and then either add or edit mode; edit mode fills the three
 * fields from the navigation args first. On save, both modes read the fields, check that none is
 * blank, then call the view model inside launchWithProcess. Success refreshes the emergency
 * contacts, shows a confirmation snackbar and pops back. A 409 from either HTTP error type shows
 * the contact_error_mail_exist snackbar in error style; any other failure goes to handleError.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.syrivan.smarthome.R
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.utils.errorStyle
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.viewmodel.AddContactViewModel
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.setString
import com.alretia.kaiteki.snackBar
import com.syrivan.smarthome.databinding.FragAddContactBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragAddContact : Hilt_FragAddContact<FragAddContactBinding>(FragAddContactBinding::inflate) {
    private val viewModel: AddContactViewModel by viewModels()
    private val args: FragAddContactArgs by navArgs()

    override fun FragAddContactBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            popBackStack()
        }
        // The when covers both modes, so exactly one save handler is attached to btnSave.
        when (args.mode) {
            EmergencyContactMode.ADD -> addMode(this)
            EmergencyContactMode.EDIT -> editMode(this)
        }
    }

    /**
     * In add mode no fields are prefilled; only the save click is wired, and it goes to
     * createContact.
     */
    private fun addMode(binding: FragAddContactBinding) = binding.btnSave.setOnClickListener {
        createContact(binding)
    }

    private fun editMode(binding: FragAddContactBinding) = binding.apply {
        // Missing names or email in the args become empty strings, so a field starts blank instead
        // of showing null.
        edName.setString(args.firstName ?: "")
        edLastName.setString(args.lastName ?: "")
        edEmail.setString(args.email ?: "")
        btnSave.setOnClickListener {
            updateContact(binding)
        }
    }

    private fun updateContact(binding: FragAddContactBinding) = binding.apply {
        val name = edName.getString()
        val lastName = edLastName.getString()
        val email = edEmail.getString()
        // Without a contactId there is nothing to update, so the save click ends here before
        // validation or any request.
        val contactId= args.contactId ?: return@apply

        // Each verify attaches R.string.error_field_empty to its TextInputLayout when the field is
        // blank or whitespace only, for example a name of "  ".
        ValidatorContext().apply {
            verify(tilName, R.string.error_field_empty) { name.isNotBlank() }
            verify(tilLastName, R.string.error_field_empty) { lastName.isNotBlank() }
            verify(tilEmail, R.string.error_field_empty) { email.isNotBlank() }
        }.handleResult { return@apply }
        launchWithProcess {
            // The fields are read again here, and the four values are passed positionally in the
            // order id, name, last name, email.
            viewModel.updateContact(contactId,edName.getString(),edLastName.getString(),edEmail.getString()).onRight {
                viewModel.refreshEmergencyContacts()
                snackBar(R.string.success_update_emergency_contact)
                popBackStack()
            }.onLeft {
                // Both HTTP error types get the same handling: code 409 shows a dedicated
                // error-styled snackbar, other codes and non-HTTP failures go to handleError.
                when(it){
                    is TypedHttpError ->{
                        when(it.code){
                            409->{
                                snackBar(R.string.contact_error_mail_exist){errorStyle()}
                            }
                            else -> handleError(it)
                        }
                    }
                    is HttpError ->{
                        when(it.code){
                            409->{
                                snackBar(R.string.contact_error_mail_exist){errorStyle()}
                            }
                            else -> handleError(it)
                        }
                    }
                    else -> handleError(it)
                }
            }
        }
    }

    private fun createContact(binding: FragAddContactBinding) = binding.apply {
        val name = edName.getString()
        val lastName = edLastName.getString()
        val email = edEmail.getString()

        ValidatorContext().apply {
            verify(tilName, R.string.error_field_empty) { name.isNotBlank() }
            verify(tilLastName, R.string.error_field_empty) { lastName.isNotBlank() }
            verify(tilEmail, R.string.error_field_empty) { email.isNotBlank() }
        }.handleResult { return@apply }
        launchWithProcess {
            // Same flow as updateContact without an id: add, refresh the list, confirm with the
            // add-success message, then leave.
            viewModel.addContact(edName.getString(), edLastName.getString(), edEmail.getString()).onRight {
                viewModel.refreshEmergencyContacts()
                snackBar(R.string.success_addded_emergency_contact)
                popBackStack()
            }.onLeft {
                // The same 409 split as in updateContact applies here, so a conflict does not go
                // to handleError.
                when (it) {
                    is TypedHttpError -> {
                        when (it.code) {
                            409 -> {
                                snackBar(R.string.contact_error_mail_exist) { errorStyle() }
                            }
                            else -> handleError(it)
                        }
                    }

                    is HttpError -> {
                        when (it.code) {
                            409 -> {
                                snackBar(R.string.contact_error_mail_exist) { errorStyle() }
                            }
                            else -> handleError(it)
                        }
                    }

                    else -> handleError(it)
                }
            }
        }
    }
}
