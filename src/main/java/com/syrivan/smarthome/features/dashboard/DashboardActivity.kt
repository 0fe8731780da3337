/*
 * Hosts the main dashboard and hands its screen logic to a DashboardController. On creation it
 * passes the Firebase messaging token to the push manager, initializes the controller unless debug
 * flags are on, and asks Google Play whether an immediate in-app update should start. Each resume
 * uses up one-shot intent extras: a serialized push notification is sent to an appliance or
 * profile notification view, and boolean REVERT_* flags move back to a section. onNewIntent stores
 * the new intent so the next resume sees those extras, and onPause pauses the controller.
 */
package com.syrivan.smarthome.features.dashboard

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.syrivan.smarthome.application.Application
import com.syrivan.smarthome.data.datamodel.notification.CloudApplianceNotificationType
import com.syrivan.smarthome.data.dataobjects.PushNotificationModel
import com.syrivan.smarthome.dependencies.cloudmessaging.PushManager
import com.syrivan.smarthome.watermanagement.R
import dashboard.DashboardController
import javax.inject.Inject
import logging.AppLog
import model.ControllerModel
import settings.AppSettings

open class DashboardActivity : BaseActivity<DashboardController, ControllerModel>(
    R.layout.activity_dashboard,
    DashboardController(),
    ControllerModel(),
    R.id.activity_base_toolbar_default,
    R.menu.toolbar_default
) {
    // region Fields
    @Inject
    lateinit var pushManager: PushManager
    // endregion

    // region Overridden Methods
    override fun injectDependencies() {
        Application.getInstance().component.activityComponent().inject(this)
    }

    /**
     * Results are not acted on here, including the one from the update flow started with request
     * code 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Using in-app updates with the immediate flow.
    }

    override fun onBackPressed() {
        // The screen closes only when handleBackPressed returns true.
        if ((getController() as DashboardController).handleBackPressed(this, getModel())) {
            super.closeScreen(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token arrives asynchronously. pushManager is lateinit, so it must be injected by
        // then, or reading it throws UninitializedPropertyAccessException.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String -> pushManager.updateToken(token) }
        // With debug flags on, only initialize is skipped; onActivityCreated still runs.
        if (!AppSettings.DebugFlags.enabled)
            (getController() as DashboardController).initialize()
        (getController() as DashboardController).onActivityCreated()
        // Runs on every creation, including recreation after a configuration change.
        checkForAppUpdate()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, getIntent in onResume would keep returning the first launch intent and
        // miss new push or REVERT_* extras. onNewIntent runs before onResume when the activity is
        // brought back to the front.
        setIntent(intent)
    }

    override fun onPause() {
        (getController() as DashboardController).pause()
        // The controller is paused before the framework's onPause runs.
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every branch below reads its extra and then removes it, so each request is handled on
        // only one resume.
        if (getIntent() != null) {
            // The is-check also fails when the extra is missing (null) or holds another type, and
            // then the block is skipped. The value is read a second time for the cast.
            if (getIntent().getSerializableExtra("ondus-push-notification-model") is PushNotificationModel) {
                val pushNotificationModel = getIntent().getSerializableExtra("ondus-push-notification-model") as PushNotificationModel
                // Removing the extra stops the notification from being shown again when the user
                // comes back to this screen.
                getIntent().removeExtra("ondus-push-notification-model")

                val cloudApplianceNotificationModel = pushNotificationModel.convertToCloudApplianceNotificationModel()

                val notificationType = CloudApplianceNotificationType.getCloudApplianceNotificationTypeByCategoryAndType(cloudApplianceNotificationModel.category, cloudApplianceNotificationModel.type)

                // The nine listed types, such as PIPE_BREAK or FLOODING, go to
                // showApplianceNotification with the raw model. Any other type is first converted
                // to a profile notification. Types are compared only by their type field.
                if (notificationType.type != CloudApplianceNotificationType.PIPE_BREAK.type &&
                    notificationType.type != CloudApplianceNotificationType.MAX_VOLUME.type &&
                    notificationType.type != CloudApplianceNotificationType.BLIND_SPOT_NO_SHUT_OFF.type &&
                    notificationType.type != CloudApplianceNotificationType.BLIND_SPOT.type &&
                    notificationType.type != CloudApplianceNotificationType.UNUSUAL_WATER_CONSUMPTION.type &&
                    notificationType.type != CloudApplianceNotificationType.UNUSUAL_WATER_CONSUMPTION_NO_SHUT_OFF.type &&
                    notificationType.type != CloudApplianceNotificationType.MICRO_LEAKAGE.type &&
                    notificationType.type != CloudApplianceNotificationType.FLOODING.type &&
                    notificationType.type != CloudApplianceNotificationType.WEB_URL.type
                ) {
                    val profileCloudNotificationModel = (getController() as DashboardController).getNotificationConverter().toProfileNotification(cloudApplianceNotificationModel)
                    (getController() as DashboardController).showProfileNotification(profileCloudNotificationModel)
                } else {
                    (getController() as DashboardController).showApplianceNotification(cloudApplianceNotificationModel)
                }
            }
            // The four flags are checked one after another in this order. If several are set,
            // every matching revert call runs, and revertToHelpSupport runs last.
            if (getIntent().getBooleanExtra("REVERT_TO_DASHBOARD", false)) {
                getIntent().removeExtra("REVERT_TO_DASHBOARD")
                (getController() as DashboardController).revertToDashboard()
            }
            if (getIntent().getBooleanExtra("REVERT_TO_CATALOG", false)) {
                getIntent().removeExtra("REVERT_TO_CATALOG")
                (getController() as DashboardController).revertToCatalog()
            }
            if (getIntent().getBooleanExtra("REVERT_TO_OVERVIEW", false)) {
                getIntent().removeExtra("REVERT_TO_OVERVIEW")
                (getController() as DashboardController).revertToOverview()
            }
            if (getIntent().getBooleanExtra("REVERT_TO_HELP_SUPPORT", false)) {
                getIntent().removeExtra("REVERT_TO_HELP_SUPPORT")
                (getController() as DashboardController).revertToHelpSupport()
            }
        }
    }

    // endregion

    /**
     * Checks if a newer version of the app is available.
     */
    fun checkForAppUpdate() {
        // Creates instance of the manager.
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(this)

        // Returns a task that provides the update info.
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            AppLog.logger.info("appUpdateInfo success - stale: " + appUpdateInfo.clientVersionStalenessDays() + ", availability: " + appUpdateInfo.updateAvailability())
            // Example: an available update with a staleness of 5 days and IMMEDIATE allowed starts
            // the flow. A staleness of 2 days does nothing, and so does a null staleness, which is
            // treated as -1.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                // Checks if the update has been available for at least 3 days.
                if ((appUpdateInfo.clientVersionStalenessDays() ?: -1) >= 3) {
                    // Checks if the app is able to use the in-app updates immediate flow.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // Request code 0 is passed here, and onActivityResult ignores the result.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 0)
                    }
                }
            }
        }.addOnFailureListener { exception: Exception ->
            AppLog.logger.error(exception)
        }
    }

    // region companion object
    companion object {
    }
    // endregion
}
