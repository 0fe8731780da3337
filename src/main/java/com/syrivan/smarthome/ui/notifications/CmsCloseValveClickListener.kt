/*
 * Click handler that passes false to the detail fragment's toggleValve for its appliance; the
 * open-valve listener passes true instead.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.View
import com.syrivan.smarthome.cloud.models.Appliance

private class CmsCloseValveClickListener constructor(
    val target: View,
    val detail: FragNotificationsDetail,
    val appliance: Appliance
) : View.OnClickListener {
    override fun onClick(v: View) {
        return target.let {
            detail.toggleValve(false, appliance)
        }
    }
}
