/*
 * Click handler that takes no action beyond writing a debug log line through logcat, with the
 * target view as receiver.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.View
import logcat.LogPriority
import logcat.logcat

private class CmsLogClickListener constructor(
    val target: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        return target.let {
            // Tagged with the button's class name
            target.logcat(LogPriority.DEBUG) { ">>> button else click" }
        }
    }
}
