/*
 * Shows a location's emergency contacts in a pull-to-refresh list and passes user actions to
 * EmergencyContactViewModel. setupGUI puts an empty-state adapter ahead of ContactsAdapter and
 * collects the view model's contacts, error and update flows for the life of the view. Row
 * callbacks either toggle a contact's assignment or open a bottom-sheet menu for editing or
 * deleting it, and deletion needs confirmation in a dialog. Adding and editing both open the
 * add-contact screen with a mode flag.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.syrivan.smarthome.R
import com.syrivan.smarthome.adapter.ContactsAdapter
import com.syrivan.smarthome.adapter.EmergencyContactWithLocation
import com.syrivan.smarthome.cloud.models.EmergencyContact
import com.syrivan.smarthome.databinding.FragEmergencyContactsBinding
import com.syrivan.smarthome.ui.bottomsheets.BsMenu
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.utils.EmptyConfig
import com.syrivan.smarthome.utils.NoDataAdapter
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.viewmodel.EmergencyContactViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragEmergencyContacts :
    Hilt_FragEmergencyContacts<FragEmergencyContactsBinding>(FragEmergencyContactsBinding::inflate) {

    override fun setupGUI(binding: FragEmergencyContactsBinding) {
        val contactsAdapter = ContactsAdapter(::onAddContact, ::onOptionsClick)

        val emptyAdapter = NoDataAdapter().apply {
            value = EmptyConfig(
                R.string.error_no_contact_entries
            )
        }

        // emptyAdapter comes first, so its no-entries message sits at the top of the list whenever
        // it is visible.
        binding.recycler.adapter = ConcatAdapter(emptyAdapter, contactsAdapter)

        // Each emission drives both adapters: an empty list shows the message and submits nothing,
        // and a non-empty list hides it.
        launchAndCollectWithViewLifecycleState(contactViewModel.emergencyContacts) { contacts ->
            emptyAdapter.setVisible(contacts.isEmpty())
            contactsAdapter.submitList(contacts)
        }

        // Null emissions are skipped, so only actual errors reach handleError.
        launchAndCollectWithViewLifecycleState(contactViewModel.errorFlow) { call ->
            if (call != null) handleError(call)
        }

        // Keeps the swipe spinner tied to the view model's update state, so it also stops once a
        // refresh started elsewhere finishes.
        launchAndCollectWithViewLifecycleState(contactViewModel.updateFlow) { updating ->
            binding.refresh.isRefreshing = updating
        }

        binding.refresh.setOnRefreshListener {
            contactViewModel.refresh()
        }

        binding.btnAdd.setOnClickListener {
            // Add mode passes null for first name, last name, email and id, the slots that the
            // edit action fills from the chosen contact.
            navigateSafe(
                FragHomeDetailsDirections.actionFragHomeDetailsToFragAddContact(
                    null,
                    null,
                    null,
                    null,
                    EmergencyContactMode.ADD
                )
            )
        }
    }

    private fun onAddContact(contactLocationItem: EmergencyContactWithLocation) {
        // A contact without an id is ignored, since the toggle is keyed by id.
        val contactId = contactLocationItem.emergencyContact.id ?: return

        // toggles whether the contact is assigned to the location
        launchWithProcess {
            contactViewModel.toggleContact(contactId)
        }
    }

    private fun onOptionsClick(contactLocationItem: EmergencyContactWithLocation) {
        val contact = contactLocationItem.emergencyContact
        // The lambda receives the tapped menu item, and item ids other than edit and delete do
        // nothing.
        with(BsMenu) {
            showBottomSheetMenu(
                R.menu.bottomsheet_emergency_contact,
                requireContext().getString(R.string.emergency_contacts),
            ) {
                when (it.itemId) {
                    R.id.actionEdit -> {
                        navigateSafe(
                            FragHomeDetailsDirections.actionFragHomeDetailsToFragAddContact(
                                contact.firstName,
                                contact.lastName,
                                contact.email,
                                contact.id,
                                EmergencyContactMode.EDIT
                            )
                        )
                    }

                    R.id.actionDelete -> {
                        askDeleteContact(contact)
                    }
                }
            }
        }
    }

    private fun askDeleteContact(contact: EmergencyContact) {
        showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
            setTitle(R.string.emergency_contact_delete_title)
            setMessage(R.string.emergency_contact_delete_description)
            setPositiveButton(R.string.delete) { _, _ ->
                launchWithProcess {
                    // A contact lacking an id leaves the block without calling the view model.
                    contactViewModel.deleteEmergencyContact(contact.id ?: return@launchWithProcess)
                }
            }
            // A null listener means Cancel only dismisses the dialog.
            setNegativeButton(R.string.cancel, null)
        }
    }

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val contactViewModel by viewModels<EmergencyContactViewModel>()

    private val args by navArgs<FragHomeDetailsArgs>()
}
