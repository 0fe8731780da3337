/*
 * Click handler that opens the notification button's URL in a browser, using the detail fragment's
 * context.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.View
import com.syrivan.smarthome.database.NotificationButtonEntity
import com.syrivan.smarthome.utils.openBrowserIntent

private class CmsBrowserClickListener constructor(
    val target: View,
    val detail: FragNotificationsDetail,
    val buttonEntity: NotificationButtonEntity
) : View.OnClickListener {
    override fun onClick(v: View) {
        return target.let {
            detail.let {
                detail.requireContext().let {
                    val context = it
                    // A button with no URL makes the click do nothing, because return@let leaves
                    // only this innermost block.
                    val url = buttonEntity.url ?: return@let
                    context.openBrowserIntent(url)
                }
            }
        }
    }
}
