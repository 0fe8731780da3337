/*
 * Click handler that calls updateTempThreshold on the detail fragment with true for its appliance;
 * the matching down listener passes false.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.View
import com.syrivan.smarthome.cloud.models.Appliance

private class CmsTempUpClickListener constructor(
    val target: View,
    val detail: FragNotificationsDetail,
    val appliance: Appliance
) : View.OnClickListener {
    override fun onClick(v: View) {
        return target.let {
            detail.updateTempThreshold(appliance, true)
        }
    }
}
