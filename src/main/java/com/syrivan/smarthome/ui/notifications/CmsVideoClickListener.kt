/*
 * Click handler that navigates from the main fragment to the video player destination, passing the
 * notification video's URL as the action argument.
 */
package com.syrivan.smarthome.ui.notifications

import android.view.View
import com.syrivan.smarthome.database.NotificationEntity
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.FragMainDirections
import com.alretia.kaiteki.architecture.navigate

private class CmsVideoClickListener constructor(
    val target: View,
    val mainFragment: FragMain,
    val video: NotificationEntity.Video?
) : View.OnClickListener {
    override fun onClick(v: View) {
        return target.let {
            mainFragment.let { fragment ->
                val direction = FragMainDirections.actionFragMainToAcVideoPlayer(video?.url ?: return@let)
                fragment.navigate(direction)
            }
        }
    }
}
