/*
 * Applies the errorStyle extension to whichever Snackbar it is invoked with.
 */
package com.syrivan.smarthome.ui.notifications

import com.google.android.material.snackbar.Snackbar
import com.syrivan.smarthome.utils.errorStyle

private object ErrorStyleFirst :
    (Snackbar) -> Unit {
    override fun invoke(snackBar: Snackbar) {
        snackBar.errorStyle()
    }

}
