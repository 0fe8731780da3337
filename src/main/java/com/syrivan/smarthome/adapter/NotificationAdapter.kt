/*
 * Binds paged ProfileNotification rows: the timestamp as separate date and time text, a
 * location–room–appliance line, an unread dot tinted by category, and a title resolved from
 * category and type. Row clicks pass the item to onRootClick, and rows are keyed on
 * notificationId.
 */
package com.syrivan.smarthome.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.NotificationCategory
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.controller.NotificationResolver
import com.syrivan.smarthome.databinding.ItemNotificationBinding
import com.syrivan.smarthome.extensions.getColorRes
import com.syrivan.smarthome.utils.formatDate
import com.syrivan.smarthome.utils.formatTime
import com.syrivan.smarthome.utils.orFallback
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class NotificationAdapter(
    onRootClick: (ProfileNotification) -> Unit,
) : ViewBindingPagingDataAdapter<ProfileNotification, ItemNotificationBinding>(
    ItemNotificationBinding::inflate,
    createDefaultDiffCallback { it.notificationId },
    { item -> item?.let(onRootClick) },
) {
    override fun ItemNotificationBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemNotificationBinding>,
        context: Context,
        viewType: Int,
        item: ProfileNotification?
    ) {
        item?.let {
            val date = it.timestamp

            // A null timestamp sets both texts to null, so a recycled row does not keep its
            // previous date and time.
            tvDate.text = date?.formatDate()
            tvTime.text = date?.formatTime()

            tvInfo.text = context.getString(
                R.string.x_dash_y_dash_z,
                it.locationName.orFallback(),
                it.roomName.orFallback(),
                it.applianceName.orFallback(),
            )
            // The info text is always filled using fallbacks, but it is shown only when all three
            // names are non-null and non-empty.
            tvInfo.isVisible =
                !it.locationName.isNullOrEmpty() && !it.roomName.isNullOrEmpty() && !it.applianceName.isNullOrEmpty()

            // A missing category is looked up as 0, and whenever fromInt returns null the dot
            // colour falls back to red.
            val category = NotificationCategory.fromInt(it.category ?: 0)
            val colorRes = if (category == null) R.color.red else category.getColorRes()
            val stateList = ContextCompat.getColorStateList(context, colorRes)

            // Only isRead == false shows the dot, and null counts as read. Clearing the tint
            // otherwise stops a recycled view from keeping an old colour.
            dot.backgroundTintList = if (it.isRead == false) stateList else null
            dot.isVisible = it.isRead == false

            // The title needs both category and notificationType. If either is null, the
            // notification_undefined string is used.
            tvNotificationTitle.text = it.category?.let { c ->
                val type = it.notificationType ?: return@let null
                NotificationResolver[c, type]
            } ?: context.getString(R.string.notification_undefined)
        }
    }
}
