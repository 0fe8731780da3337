/*
 * Carries a nullable list of notification models, a continuation token and a remaining count.
 */
package com.syrivan.smarthome.data.datamodel.notification

open class ProfileCloudApplianceNotifications (
    var notifications: List<ProfileCloudNotificationModel>?,
    var continuation_token: String,
    var remaining_notifications: Int
)
