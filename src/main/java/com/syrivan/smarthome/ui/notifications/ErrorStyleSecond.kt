/*
 * Passes a given Snackbar to the errorStyle extension, usable wherever a (Snackbar) -> Unit is
 * expected.
 */
package com.syrivan.smarthome.ui.notifications

import com.google.android.material.snackbar.Snackbar
import com.syrivan.smarthome.utils.errorStyle

private object ErrorStyleSecond :
    (Snackbar) -> Unit {
    override fun invoke(snackBar: Snackbar) {
        snackBar.errorStyle()
    }

}
