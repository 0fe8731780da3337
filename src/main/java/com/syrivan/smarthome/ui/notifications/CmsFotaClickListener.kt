/*
 * Click handler that forwards every click to the detail fragment's navigateToFota, whichever view
 * fired it.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.View

private class CmsFotaClickListener constructor(
    val target: View,
    val detail: FragNotificationsDetail
) : View.OnClickListener {
    override fun onClick(v: View) {
        return target.let {
            detail.navigateToFota()
        }
    }
}
