/*
 * Click handler that calls updateTempThreshold on the detail fragment with false for its
 * appliance; the matching up listener passes true.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.View
import com.syrivan.smarthome.cloud.models.Appliance

private class CmsTempDownClickListener constructor(
    val target: View,
    val detail: FragNotificationsDetail,
    val appliance: Appliance
) : View.OnClickListener {
    override fun onClick(v: View) {
        return target.let {
            detail.updateTempThreshold(appliance, false)
        }
    }
}
