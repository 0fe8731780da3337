/*
 * Click handler for the report cause action: it marks the cause as seen on the detail fragment's
 * view model, then opens the notification's web URL in a browser.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.View
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.utils.openBrowserIntent

internal class ReportCauseClickListener constructor(
    val target: View,
    val detail: FragNotificationsDetail,
    val notification: ProfileNotification
) : View.OnClickListener {
    override fun onClick(v: View) {
        return target.let {
            detail.let {
                detail.viewModel.reportCauseSeen = true
                detail.requireContext().let {
                    val context = it
                    // The seen flag is already set at this point, so it stays true even when
                    // webUrl is null and nothing opens.
                    val webUrl = notification.webUrl ?: return@let
                    context.openBrowserIntent(webUrl)
                }
            }
        }
    }
}
