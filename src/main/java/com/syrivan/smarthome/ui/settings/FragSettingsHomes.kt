/*
 * Shows the user's homes as a paged list in settings and sends each action on a home to another
 * screen or to a delete flow. setupGUI wires the back and add buttons and a HomeAdapter whose row
 * and edit callbacks are this fragment's private methods. It then feeds the adapter from the view
 * model's locations flow, tied to the view lifecycle. A row tap opens home details, and the edit
 * button opens a bottom sheet that leads to details, the add/edit screen or a delete confirmation.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.viewModels
import arrow.core.Either
import com.syrivan.smarthome.R
import com.syrivan.smarthome.adapter.HomeAdapter
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.databinding.FragSettingsHomesBinding
import com.syrivan.smarthome.dialogPositiveRed
import com.syrivan.smarthome.ui.bottomsheets.BsMenu
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.EmptyConfig
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.utils.setupPagingAdapterWithRetryRefresh
import com.syrivan.smarthome.viewmodel.LocationViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragSettingsHomes : Hilt_FragSettingsHomes<FragSettingsHomesBinding>(
    FragSettingsHomesBinding::inflate
) {
    private val viewModel: LocationViewModel by viewModels()

    override fun FragSettingsHomesBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            popBackStack()
        }

        btnAdd.setOnClickListener {
            // Passes -1 as the home id, the same value the edit action falls back to when a home
            // has no id.
            navigateSafe(
                FragSettingsHomesDirections.actionFragSettingsHomesToFragAddHome(-1)
            )
        }

        val adapter = HomeAdapter(::onRootClick, ::onEditClick)

        // Hooks the adapter to the recycler with the refresh view and an empty-list message
        // resource.
        recycler.setupPagingAdapterWithRetryRefresh(
            viewLifecycleOwner,
            adapter,
            refresh,
            EmptyConfig(R.string.error_no_location_entries)
        )
        launchAndCollectWithViewLifecycleState(viewModel.locationsFlow) {
            adapter.submitData(it)
        }

    }

    private fun onRootClick(location: Location?) {
        // Does nothing when the location or its id is null, and the name falls back through
        // orFallback.
        location?.id?.let { id ->
            navigateSafe(
                FragSettingsHomesDirections.actionFragSettingsHomesToFragHomeDetails(
                    id,
                    location.name.orFallback()
                )
            )
        }
    }

    private fun askDeleteHome(id: Long?) {
        // A null id shows no dialog at all.
        id?.let { idProvider ->
            showMaterialAlertDialog(dialogPositiveRed) {
                setTitle(R.string.house_delete_title)
                setMessage(getString(R.string.house_delete_description))
                setPositiveButton(R.string.delete) { _, _ ->
                    prepareLaunchWithProcess {
                        viewModel.deleteHome(idProvider)
                    }.startAndThen {
                        // Either holds either Right or Left, so exactly one of these two checks
                        // runs. On success it shows the snackbar and calls updateLocations so the
                        // list reloads without the deleted home.
                        if (it is Either.Right) {
                            snackBar(R.string.delete_house_succeed)
                            viewModel.updateLocations()
                        }

                        if (it is Either.Left) {
                            handleError(it.value)
                        }
                    }
                }
                setNegativeButton(R.string.cancel, null)
            }
        }
    }

    private fun onEditClick(location: Location) {
        with(BsMenu) {
            showBottomSheetMenu(
                R.menu.bottomsheet_house,
                location.name.orFallback()
            ) {
                when (it.itemId) {
                    R.id.actionRoomsAndContacts -> {
                        // If the id is null, return@showBottomSheetMenu leaves the menu lambda
                        // without navigating, unlike actionEdit, which sends -1.
                        navigateSafe(
                            FragSettingsHomesDirections.actionFragSettingsHomesToFragHomeDetails(
                                location.id ?: return@showBottomSheetMenu,
                                location.name.orFallback()
                            )
                        )
                    }

                    R.id.actionEdit -> {
                        navigateSafe(
                            FragSettingsHomesDirections.actionFragSettingsHomesToFragAddHome(
                                location.id ?: -1
                            )
                        )
                    }

                    R.id.actionDelete -> {
                        // A null id is passed through, and askDeleteHome then ignores it.
                        askDeleteHome(location.id)
                    }

                    else -> Unit
                }
            }
        }
    }
}
