/*
 * Shared host for a ProcessController, which gets the launch intent's extras on creation unless
 * debug flags are on. Back presses go to the controller, and the screen closes only when it
 * returns true; onPause pauses the controller first. On each resume, a serialized push
 * notification extra is taken out of the intent once. It is shown as an appliance notification for
 * the nine alarm and web URL types, or converted and shown as a profile notification. onNewIntent
 * stores the new intent so the next resume reads its extras.
 */
package com.syrivan.smarthome.features.shared.activity

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import base.ProcessController
import com.syrivan.smarthome.application.Application
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationType
import com.syrivan.smarthome.data.dataobjects.PushNotificationModel
import com.syrivan.smarthome.dependencies.cloudmessaging.PushManager
import com.syrivan.smarthome.watermanagement.R
import javax.inject.Inject
import model.ControllerModel
import settings.AppSettings

open class ProcessActivity : BaseActivity<ProcessController, ControllerModel>(
    R.layout.activity_base,
    ProcessController(),
    ControllerModel(),
    R.id.activity_base_toolbar_default,
    R.menu.toolbar_default
) {
    // region Fields
    @Inject lateinit var pushManager: PushManager
    // endregion

    // region Overridden Methods
    override fun injectDependencies() {
        Application.getInstance().component.activityComponent().inject(this)
    }


    override fun onBackPressed() {
        if ((getController() as ProcessController).handleBackPressed(this, getModel())) {
            super.closeScreen(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getExtras returns null when the intent has no extras, and that null is passed to
        // initialize as it is.
        if (!AppSettings.DebugFlags.enabled)
            (getController() as ProcessController).initialize(getIntent().getExtras())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Needed so that onResume checks the push extra of the newest intent and not the launch
        // one.
        setIntent(intent)
    }

    /**
     * The controller is paused before super.onPause runs.
     */
    override fun onPause() {
        (getController() as ProcessController).pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // With no intent there is nothing to check.
        if (getIntent() == null) return
        if (getIntent().getSerializableExtra("ondus-push-notification-model") is PushNotificationModel) {
            val pushNotificationModel = getIntent().getSerializableExtra("ondus-push-notification-model") as PushNotificationModel
            // Removed right away so that coming back to the screen does not show the same
            // notification again.
            getIntent().removeExtra("ondus-push-notification-model")
            val cloudApplianceNotificationModel = pushNotificationModel.convertToCloudApplianceNotificationModel()
            val notificationType = CloudApplianceNotificationType.getCloudApplianceNotificationTypeByCategoryAndType(cloudApplianceNotificationModel.category, cloudApplianceNotificationModel.type)
            // Same split as in DashboardActivity: these nine types use the appliance view, and
            // every other type is converted to a profile notification first.
            if (notificationType.type != CloudApplianceNotificationType.PIPE_BREAK.type &&
                notificationType.type != CloudApplianceNotificationType.MAX_VOLUME.type &&
                notificationType.type != CloudApplianceNotificationType.BLIND_SPOT_NO_SHUT_OFF.type &&
                notificationType.type != CloudApplianceNotificationType.BLIND_SPOT.type &&
                notificationType.type != CloudApplianceNotificationType.UNUSUAL_WATER_CONSUMPTION.type &&
                notificationType.type != CloudApplianceNotificationType.UNUSUAL_WATER_CONSUMPTION_NO_SHUT_OFF.type &&
                notificationType.type != CloudApplianceNotificationType.MICRO_LEAKAGE.type &&
                notificationType.type != CloudApplianceNotificationType.FLOODING.type &&
                notificationType.type != CloudApplianceNotificationType.WEB_URL.type) {
                val profileCloudNotificationModel = (getController() as ProcessController).getNotificationConverter().toProfileNotification(cloudApplianceNotificationModel)
                (getController() as ProcessController).showProfileNotification(profileCloudNotificationModel)
            } else {
                (getController() as ProcessController).showApplianceNotification(cloudApplianceNotificationModel)
            }
        }
    }
    // endregion

    // region companion object
    companion object {

    }
    // endregion
}
