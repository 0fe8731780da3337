/*
 * Click handler that passes true to the detail fragment's toggleValve for its appliance; the
 * close-valve listener passes false instead.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.View
import com.syrivan.smarthome.cloud.models.Appliance

private class CmsOpenValveClickListener constructor(
    val target: View,
    val detail: FragNotificationsDetail,
    val appliance: Appliance
) : View.OnClickListener {
    override fun onClick(v: View) {
        return target.let {
            detail.toggleValve(true, appliance)
        }
    }
}
