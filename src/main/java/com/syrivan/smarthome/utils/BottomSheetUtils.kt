/*
 * Fragment extensions that ask the user to confirm leaving an in-progress flow in an alert dialog;
 * the two differ only in the message text, and the supplied onAbort callback runs only from the
 * cancel button.
 */
package com.syrivan.smarthome.utils

import androidx.fragment.app.Fragment
import com.syrivan.smarthome.R
import com.syrivan.smarthome.dialogPositiveBlueNegativeRed
import com.alretia.kaiteki.showMaterialAlertDialog

fun Fragment.abortAddDevice(
    onAbort: () -> Unit
) {
    showMaterialAlertDialog(
        dialogPositiveBlueNegativeRed
    ) {
        setTitle(getString(R.string.cancel_process_title))
        setMessage(getString(R.string.cancel_process_description))

        // A null listener means choosing to continue just closes the dialog and calls nothing
        // else.
        setPositiveButton(R.string.dialog_continue, null)
        setNegativeButton(R.string.cancel) { _, _ -> onAbort() }
    }
}

fun Fragment.abortFotaUpdate(
    onAbort: () -> Unit
) {
    showMaterialAlertDialog(
        dialogPositiveBlueNegativeRed
    ) {
        setTitle(getString(R.string.cancel_process_title))
        setMessage(getString(R.string.cancel_fota_process_description))

        setPositiveButton(R.string.dialog_continue, null)
        setNegativeButton(R.string.cancel) { _, _ -> onAbort() }
    }
}
