/*
 * Click handler that routes each click to the detail fragment's navigateToSettings with the stored
 * appliance, whichever view fired it.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.View
import com.syrivan.smarthome.cloud.models.Appliance

private class CmsSettingsClickListener constructor(
    val target: View,
    val detail: FragNotificationsDetail,
    val appliance: Appliance
) : View.OnClickListener {
    override fun onClick(v: View) {
        return target.let {
            detail.navigateToSettings(appliance)
        }
    }
}
