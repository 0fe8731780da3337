/*
 * Profile settings screen that fills first name, last name and salutation fields from the current
 * user's attributes and offers the salutation choices taken from the enum. On save, the shown
 * salutation text is mapped back to an enum entry, and all three values go to the view model
 * inside launchWithProcess. Deleting the profile goes through a confirmation dialog first. The
 * view model belongs to the parent fragment, so its user and salutation state are shared with it.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.viewModels
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.UserAttributes
import com.syrivan.smarthome.databinding.FragSettingsProfileBinding
import com.syrivan.smarthome.model.ProfileSalutations
import com.syrivan.smarthome.model.stringRes
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.viewmodel.AccountViewModel
import com.alretia.kaiteki.NoFilterArrayAdapter
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.setString
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragSettingsProfile : Hilt_FragSettingsProfile<FragSettingsProfileBinding>(FragSettingsProfileBinding::inflate) {

    /**
     * Scoped to the parent fragment, so this screen uses the parent's AccountViewModel instance;
     * requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel: AccountViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun FragSettingsProfileBinding.setupGUI() {
        // The order of entries fixes the adapter positions, so the click position below indexes
        // this same list.
        val profileSalutationValues = ProfileSalutations.entries
        edSalutation.apply {
            setAdapter(NoFilterArrayAdapter(
                requireContext(),
                objects = profileSalutationValues.map { getString(it.stringRes) }
            ))
            setOnItemClickListener { _, _, position, _ ->
                viewModel.salutation = profileSalutationValues[position]
            }
        }

        btnSave.setOnClickListener {
            // Map the displayed salutation text back to its enum entry
            val salutation = profileSalutationValues.firstOrNull { getString(it.stringRes) == edSalutation.getString() }
                ?: return@setOnClickListener
            // Reached only when a salutation matched; an empty or unmatched field returns early
            // and nothing is saved.
            launchWithProcess {
                viewModel.saveProfileInformation(salutation, edFirstName.getString(), edLastName.getString())
            }
        }

        // The fields are filled once during setup; a null user or null attributes leaves them as
        // inflated.
        viewModel.user?.userAttributes?.let { setUI(it) }

        btnDeleteProfile.setOnClickListener { askDeleteProfile() }
    }

    private fun askDeleteProfile() {
        showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRedNegativeBlue) {
            setTitle(R.string.delete_profile)
            setMessage(R.string.delete_profile_description)
            setPositiveButton(R.string.delete_profile) { _, _ ->
                prepareLaunchWithProcess {
                    // Without a user id the confirmed deletion does nothing.
                    val userID = viewModel.userId ?: return@prepareLaunchWithProcess
                    viewModel.deleteAccount(userID)
                }.start()
            }
            setNegativeButton(R.string.cancel, null)
        }
    }

    private fun FragSettingsProfileBinding.setUI(attr: UserAttributes) {
        // Null names are shown as empty text.
        edFirstName.setString(attr.firstName ?: "")
        edLastName.setString(attr.lastName ?: "")

        // Matching ignores case, so the stored salutation only has to equal an enum name up to
        // case. When it names no entry, the field is left as it is.
        val salutation = ProfileSalutations.entries.firstOrNull { it.name.uppercase() == attr.salutation?.uppercase() }
        salutation?.let { edSalutation.setString(getString(it.stringRes)) }
    }
}
