/*
 * Shows the details of one notification and lets the user act on it. On view setup the fragment
 * loads the notification and its appliance through the view model and fills the header, date and
 * category styling. It then looks up the content entry for the notification, rendering its
 * markdown text, an optional video and a set of action buttons built at runtime. After loading, it
 * marks the notification as read and asks the activity-scoped view model to refresh the unread
 * count. Button actions send valve commands, propose threshold changes behind a confirmation
 * dialog, or navigate to device settings or firmware update. Back press and toolbar navigation
 * share checkReportCauseSeen, which depends on reportCauseUrl having been set by setUI.
 */
package com.syrivan.smarthome.ui.notifications

import android.app.ActionBar
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import arrow.core.Either
import coil.load
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.NotificationCategory
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceConfigThreshold
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.cms.models.Button
import com.syrivan.smarthome.controller.NotificationResolver
import com.syrivan.smarthome.database.NotificationWithButtons
import com.syrivan.smarthome.databinding.FragNotificationsDetailBinding
import com.syrivan.smarthome.extensions.getColorRes
import com.syrivan.smarthome.extensions.getIconRes
import com.syrivan.smarthome.feature.MarkdownHtmlFeature
import com.syrivan.smarthome.ui.FragGuardSettingsArgs
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.FragMainDirections
import com.syrivan.smarthome.ui.launchWithProcess
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.ui.overview.FragGuardDetailsArgs
import com.syrivan.smarthome.ui.overview.FragSenseDetailsArgs
import com.syrivan.smarthome.ui.overview.FragSenseSettingsArgs
import com.syrivan.smarthome.utils.formatDate
import com.syrivan.smarthome.utils.formatToHourFormat
import com.syrivan.smarthome.utils.handleError
import com.syrivan.smarthome.utils.openBrowserIntent
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.utils.toCommandWithNewValveState
import com.syrivan.smarthome.utils.toPayloadWithConfig
import com.syrivan.smarthome.viewmodel.MainFragmentViewModel
import com.syrivan.smarthome.viewmodel.NotificationsDetailViewModel
import com.alretia.kaiteki.architecture.navigateSafe
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

/**
 * The base class receives the binding's inflate function, and setupGUI runs as an extension on
 * that binding, so view fields are used unqualified inside it.
 */
@AndroidEntryPoint
class FragNotificationsDetail :
    Hilt_FragNotificationsDetail<FragNotificationsDetailBinding>(FragNotificationsDetailBinding::inflate) {

    /**
     * Scoped to this fragment; supplies the loaded data, read marking, appliance updates, the user
     * id and the report-cause flag.
     */
    val viewModel: NotificationsDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same instance other fragments of that activity get;
     * here it is used only to refresh the unread count.
     */
    private val mainViewModel: MainFragmentViewModel by activityViewModels()

    /**
     * Stays empty until setUI copies the notification's web URL; while empty, leaving the screen
     * only pops the back stack.
     */
    private var reportCauseUrl: String = ""

    /**
     * The location, room and appliance ids here are reused for the firmware update and settings
     * navigation.
     */
    private val args: FragNotificationsDetailArgs by navArgs()

    /**
     * Enabled from construction, so it replaces the default back behaviour as soon as it is
     * registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            checkReportCauseSeen()
        }
    }

    override fun FragNotificationsDetailBinding.setupGUI() {
        // The toolbar's navigation button goes through the same check as the system back button.
        topSection.setOnNavigationButtonClickListener {
            checkReportCauseSeen()
        }
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed and added again on the next view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // The progress indicator is hidden only inside setUI, that is, after a successful load.
        progress.isVisible = true
        launchWithProcess {
            // Yields either the pair of notification and appliance or an error.
            val notificationAndApplianceDetails = viewModel.getNotificationAndApplianceDetails()
            if (notificationAndApplianceDetails is Either.Right) {
                val (notification, appliance) = notificationAndApplianceDetails.value
                setUI(notification, appliance)
            }
            if (notificationAndApplianceDetails is Either.Left) {
                handleError(notificationAndApplianceDetails.value)
            }
            // Marking as read runs after the load whatever its result, so a failed load still
            // marks the notification read.
            val markAsRead = viewModel.markAsRead()
            if (markAsRead is Either.Left) {
                handleError(markAsRead.value)
            }
            if (markAsRead is Either.Right) {
                // The unread count is refreshed only after the server side accepted the read
                // marking.
                mainViewModel.refreshUnread()
            }

        }
    }

    /**
     * A null reportCauseSeen is not equal to true, so it counts as unseen; with a URL present, the
     * screen is popped and the URL is also opened in a browser.
     */
    private fun checkReportCauseSeen() {
        if (viewModel.reportCauseSeen == true || reportCauseUrl.isEmpty()) {
            popBackStack()
        } else {
            popBackStack()
            requireContext().openBrowserIntent(reportCauseUrl)
        }
    }

    /**
     * Fills the screen from the loaded notification and ends by rendering its content entry;
     * returns early when the category is unknown.
     */
    private suspend fun FragNotificationsDetailBinding.setUI(
        notification: ProfileNotification,
        appliance: Appliance
    ) {
        progress.isVisible = false
        tvSenseName.text = notification.applianceName.orFallback()
        tvSenseLocation.text = "${notification.roomName}, ${notification.locationName}"

        val timestamp = notification.timestamp
        // A null timestamp leaves both strings null, and orFallback supplies the displayed text
        // for both.
        val formattedTime = timestamp?.formatToHourFormat()
        val formattedDate = timestamp?.formatDate()
        tvDate.text = formattedDate.orFallback()
        tvTime.text = formattedTime.orFallback()

        // The button is shown only for a non-empty URL, and the same URL is kept for the
        // back-navigation check.
        btnReportCause.isVisible = !notification.webUrl.isNullOrEmpty()
        reportCauseUrl = notification.webUrl ?: ""
        // The listener receives the button, this fragment and the notification it needs for its
        // click.
        btnReportCause.setOnClickListener(ReportCauseClickListener(btnReportCause, this@FragNotificationsDetail, notification))

        // A null category falls back to 40 before the lookup; if fromInt finds no category, setUI
        // stops here, so the type label styling and all content below are skipped.
        val notificationCategory = NotificationCategory.fromInt(notification.category ?: 40) ?: return
        // Only Alarm gets the warning animation; each of the remaining four categories gets the
        // info animation.
        topSection.setLottieAnimation(
            when (notificationCategory) {
                NotificationCategory.Alarm ->
                    R.raw.lottie_warning
                NotificationCategory.Warning, NotificationCategory.Information, NotificationCategory.WebUrl, NotificationCategory.Advertising ->
                    R.raw.lottie_info
            }
        )

        val notificationColor = notificationCategory.getColorRes()
        val notificationIcon = notificationCategory.getIconRes()

        // The label is hidden for a null category, although the fallback category above still sets
        // its colour and icon.
        tvType.isVisible = notification.category != null
        tvType.background = ContextCompat.getDrawable(requireContext(), notificationColor)
        tvType.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), notificationIcon),
            null,
            null,
            null
        )

        // Content is rendered last because it suspends while resolving the notification entry.
        setCMSData(notification, appliance)
    }

    /**
     * Needs both category and notification type to find the entry; if either is null or
     * NotificationResolver finds nothing, title, text, video and buttons stay unset.
     */
    private suspend fun FragNotificationsDetailBinding.setCMSData(
        notification: ProfileNotification,
        appliance: Appliance
    ) {
        val cmsCategory: Int? = notification.category
        val cmsValue: Int? = notification.notificationType
        if (cmsCategory != null && cmsValue != null) {
            val buttons: NotificationWithButtons =
                NotificationResolver.getNotification(
                    cmsCategory,
                    cmsValue
                ) ?: return

            tvType.text = buttons.notification.title
            // Markdown parsing is reached through the MarkdownHtmlFeature scope; null content sets
            // the text to null.
            tvNotificationText.text =
                buttons.notification.content?.let { with(MarkdownHtmlFeature) { it.parseAsMarkdown() } }

            val loggedButtons = buttons.buttons
            logcat { ">>> found buttons : $loggedButtons" }
            // The video block is shown only when a video URL exists; the thumbnail is loaded
            // either way, with a possibly null preview URL.
            val videoPresent = buttons.notification.video?.url != null

            thumbnailGroup.isVisible = videoPresent
            logcat { ">>> videoPresent : $videoPresent" }
            val thumbnailUrl = buttons.notification.video?.previewUrl
            // Coil shows a progress indicator on the image view while the thumbnail loads.
            ivThumbnail.load(thumbnailUrl) {
                progress(ivThumbnail)
            }

            // Walks up the parent chain to the enclosing FragMain; requireParentFragment throws if
            // the top is reached without one, so this fragment must sit inside FragMain.
            var nextParentFragment: Fragment = this@FragNotificationsDetail
            while (nextParentFragment !is FragMain) {
                nextParentFragment = nextParentFragment.requireParentFragment()
            }
            // The video player action is defined from FragMain, so navigation must go through that
            // ancestor rather than this fragment.
            btnPlayVideo.onClick {
                (nextParentFragment as FragMain).navigateSafe(
                    FragMainDirections.actionFragMainToAcVideoPlayer(
                        buttons.notification.video?.url.orFallback()
                    )
                )
            }

            // The group is hidden when the entry has no buttons.
            buttonGroup.isVisible = loggedButtons.isNotEmpty()
            // Each entry becomes a MaterialButton whose theme attribute follows its style; a null
            // style falls back to the light button.
            loggedButtons.forEach { buttonEntity ->
                val chosenStyle = when (buttonEntity.style) {
                    Button.Style.YELLOW -> {
                        R.attr.notificationButtonYellow
                    }

                    Button.Style.GREEN -> {
                        R.attr.notificationButtonGreen
                    }

                    Button.Style.RED -> {
                        R.attr.notificationButtonRed
                    }

                    Button.Style.DARK -> {
                        R.attr.notificationButtonDark
                    }

                    Button.Style.LIGHT, null -> {
                        R.attr.notificationButtonLight
                    }
                }
                logcat { ">>> test button : $buttonEntity with style : ::$chosenStyle" }
                // The third argument is a default style attribute, so the chosen theme attribute
                // resolves the button's look from the current theme.
                val cmsButton = MaterialButton(requireContext(), null, chosenStyle)
                // A generated id gives each runtime button a unique id inside the group.
                cmsButton.id = View.generateViewId()
                // Full width and wrap-content height; the 16 top margin passed below is in raw
                // pixels, since setMargins takes pixels.
                val params = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 16, 0, 0)
                cmsButton.layoutParams = params
                cmsButton.text = buttonEntity.text
                // Each click handler captures the appliance loaded with the notification, so later
                // actions use that snapshot rather than fresh data.
                when (buttonEntity.action) {
                    Button.Action.OPEN_URL -> {
                        cmsButton.onClick {
                            // A button without a URL opens the browser with an empty string.
                            requireContext().openBrowserIntent(buttonEntity.url.orEmpty())
                        }
                    }

                    Button.Action.OPEN_DEVICE_SETTINGS -> {
                        cmsButton.onClick {
                            navigateToSettings(appliance)
                        }
                    }

                    Button.Action.CLOSE_VALVE -> {
                        cmsButton.onClick {
                            toggleValve(false, appliance)
                        }
                    }

                    Button.Action.OPEN_VALVE -> {
                        cmsButton.onClick {
                            toggleValve(true, appliance)
                        }
                    }

                    Button.Action.INCREASE_TEMP_THRESHOLD -> {
                        cmsButton.onClick {
                            updateTempThreshold(appliance, true)
                        }
                    }

                    Button.Action.DECREASE_TEMP_THRESHOLD -> {
                        cmsButton.onClick {
                            updateTempThreshold(appliance, false)
                        }
                    }

                    Button.Action.INCREASE_HUM_THRESHOLD -> {
                        cmsButton.onClick {
                            updateHumidityThreshold(appliance, true)
                        }
                    }

                    Button.Action.DECREASE_HUMP_THRESHOLD -> {
                        cmsButton.onClick {
                            updateHumidityThreshold(appliance, false)
                        }
                    }

                    Button.Action.START_FOTA -> {
                        cmsButton.onClick {
                            navigateToFota()
                        }
                    }

                    else -> {
                        // Unknown action: the button does nothing
                        cmsButton.onClick { }
                    }
                }
                // Buttons are appended in the order the content entry lists them.
                buttonGroup.addView(cmsButton)
            }
        }
    }

    /**
     * Placed inside new function so it can be called easily inside [View.OnClickListener]
     */
    internal fun navigateToFota() {
        // Same ancestor walk as for the video, because the firmware update action is defined from
        // FragMain.
        var nextParentFragment: Fragment = this@FragNotificationsDetail
        while (nextParentFragment !is FragMain) {
            nextParentFragment = nextParentFragment.requireParentFragment()
        }
        (nextParentFragment as FragMain).navigateSafe(
            FragMainDirections.actionFragMainToNavFota(
                args.locationId,
                args.roomId,
                args.applianceId
            )
        )
    }

    /**
     * Placed inside new function so it can be called easily inside [View.OnClickListener]
     */
    internal fun updateHumidityThreshold(appliance: Appliance, increase: Boolean) {
        // Returns without feedback if the appliance has no config, no user id is known, or either
        // humidity threshold is missing; each click shifts both bounds by 3.
        val config = appliance.config ?: return
        val userId = viewModel.userId ?: return
        val delta = if (increase) 3 else -3

        // With duplicate entries, the first matching threshold wins.
        val currentMinHumConfig = config.thresholds?.firstOrNull {
            it.quantity == "humidity" && it.type == "min"
        }?.value ?: return

        val currentHumConfig = config.thresholds?.firstOrNull {
            it.quantity == "humidity" && it.type == "max"
        }?.value ?: return

        val newMinHumConf = currentMinHumConfig + delta
        val newMaxHumConfig = currentHumConfig + delta
        logcat { ">>> old config : $currentHumConfig" }
        // Respect boundaries
        val humidityMinLimit = 0
        val humidityMaxLimit = 45

        // Min is clamped at its lower bound and never exceeds max; max is clamped at its upper
        // bound but never below its current value. For example, min 40 and max 44 raised give 43
        // and 45 instead of 47. Min 2 lowered gives 0 instead of -1.
        val correctedMaxHum =
            if (newMaxHumConfig > humidityMaxLimit) maxOf(humidityMaxLimit, currentHumConfig) else newMaxHumConfig
        val correctedMinHum =
            minOf(if (newMinHumConf < humidityMinLimit) humidityMinLimit else newMinHumConf, correctedMaxHum)

        // The copied config's threshold list holds only these two humidity entries, both enabled,
        // whatever else the original list held; a null payload ends the action without a dialog.
        val updatedAppliance = appliance.toPayloadWithConfig(
            userId,
            config.copy(
                thresholds = listOf(
                    ApplianceConfigThreshold(
                        quantity = "humidity",
                        type = "min",
                        value = correctedMinHum,
                        enabled = true
                    ),
                    ApplianceConfigThreshold(
                        quantity = "humidity",
                        type = "max",
                        value = correctedMaxHum,
                        enabled = true
                    )
                )
            )
        ) ?: return
        // Nothing is sent until the user confirms in the dialog.
        askSaveSettings(updatedAppliance)
    }

    /**
     * Placed inside new function so it can be called easily inside [View.OnClickListener]
     */
    internal fun updateTempThreshold(appliance: Appliance, increase: Boolean) {
        // Same flow as the humidity update, including silent returns when data is missing.
        val config = appliance.config ?: return
        val userId = viewModel.userId ?: return
        val delta = if (increase) 3 else -3

        val currentMinTempConfig = config.thresholds?.firstOrNull {
            it.quantity == "temperature" && it.type == "min"
        }?.value ?: return

        val currentMaxTempConfig = config.thresholds?.firstOrNull {
            it.quantity == "temperature" && it.type == "max"
        }?.value ?: return

        val newMinTempConf = currentMinTempConfig + delta
        val newMaxTempConfig = currentMaxTempConfig + delta
        logcat { ">>> old config : $currentMaxTempConfig" }
        // Respect boundaries
        val temperatureMinLimit = 0
        val temperatureMaxLimit = 45

        // The two bounds are clamped separately to 0 and 45; for example min 1 and max 44 lowered
        // give 0 and 41, and min 20 and max 44 raised give 23 and 45.
        val correctedMinTemp =
            if (newMinTempConf < temperatureMinLimit) temperatureMinLimit else newMinTempConf
        val correctedMaxTemp =
            if (newMaxTempConfig > temperatureMaxLimit) temperatureMaxLimit else newMaxTempConfig

        // As with humidity, the payload carries only the two temperature thresholds, both enabled.
        val updatedAppliance = appliance.toPayloadWithConfig(
            userId,
            config.copy(
                thresholds = listOf(
                    ApplianceConfigThreshold(
                        quantity = "temperature",
                        type = "min",
                        value = correctedMinTemp,
                        enabled = true
                    ),
                    ApplianceConfigThreshold(
                        quantity = "temperature",
                        type = "max",
                        value = correctedMaxTemp,
                        enabled = true
                    )
                )
            )
        ) ?: return
        askSaveSettings(updatedAppliance)
    }

    /**
     * Confirmation dialog for a prepared threshold payload; Save runs the update in
     * launchWithProcess without inspecting its result here, and Cancel only dismisses, because its
     * listener is null.
     */
    private fun askSaveSettings(updatedAppliance: AppliancePayload) {
        showMaterialAlertDialog {
            setTitle(R.string.sense_settings_save_modal_title)
            setMessage(R.string.sense_settings_save_modal_text)
            setPositiveButton(R.string.save) { _, _ ->
                launchWithProcess {
                    viewModel.updateThresholds(updatedAppliance)
                }
            }
            setNegativeButton(R.string.cancel, null)
        }
    }

    /**
     * Placed inside new function so it can be called easily inside [View.OnClickListener]
     */
     internal fun toggleValve(newValveValue: Boolean, details: Appliance) {
        // Builds the valve command from the appliance snapshot; a null command means nothing is
        // sent.
        val updateAppliance =
            details.toCommandWithNewValveState(newValveValue) ?: return
        // The request runs first, and startAndThen receives its Either result for the feedback
        // below.
        prepareLaunchWithProcess {
            viewModel.updateApplianceCommand(updateAppliance)
        }.startAndThen {
            when (it) {
                is Either.Left -> {
                    when (val leftValue = it.value) {
                        is TypedHttpError -> {
                            // HTTP 408 is Request Timeout; both error kinds show the same long
                            // snackbar for it and pass every other code to handleError.
                            if (leftValue.code == 408) {
                                snackBar(R.string.event_button_valve_error_408) {
                                    duration = Snackbar.LENGTH_LONG
                                }
                            } else {
                                handleError(leftValue)
                            }
                        }
                        is HttpError -> {
                            if (leftValue.code == 408) {
                                snackBar(R.string.event_button_valve_error_408) {
                                    duration = Snackbar.LENGTH_LONG
                                }
                            } else {
                                handleError(leftValue)
                            }
                        }
                        else -> {
                            // Errors that carry no HTTP code go straight to the shared handler.
                            handleError(leftValue)
                        }
                    }
                }
                is Either.Right -> {
                    // On success the user gets a confirmation and the dashboard data is reloaded
                    // through the view model.
                    snackBar(R.string.edit_device_succeed)
                    viewModel.refreshDashboard()
                }
            }
        }
    }

    /**
     * Placed inside new function so it can be called easily inside [View.OnClickListener]
     */
     internal fun navigateToSettings(appliance: Appliance) {
        // Appliances without a type, and types other than Sense and Guard, leave the click with no
        // effect.
        val applianceType = appliance.type ?: return
        when (ApplianceType.fromInt(applianceType)) {
            ApplianceType.Sense -> navigateToSenseSettings(appliance)
            ApplianceType.Guard -> navigateToGuardSettings(appliance)
            else -> {
                // No settings for other appliance types
            }
        }
    }

    private fun navigateToGuardSettings(appliance: Appliance) {
        // Rebuilds the back stack: overview is opened after popping to the graph start, then
        // details, then settings, so back from settings returns to details and then overview.
        val controller = findNavController()
        controller.navigate(
            R.id.navOverview, null,
            navOptions {
                popUpTo(controller.graph.startDestinationId)
            }
        )
        controller.navigate(
            R.id.fragGuardDetails,
            FragGuardDetailsArgs(
                args.roomId,
                args.locationId, args.applianceId,
                args.locationAndRoomName, appliance.name.orFallback()
            ).toBundle(),
        )
        // Guard settings take the appliance name as the first argument, unlike Sense settings,
        // which take it last.
        controller.navigate(
            R.id.fragGuardSettings,
            FragGuardSettingsArgs(
                appliance.name.orFallback(),
                args.roomId,
                args.locationId, args.applianceId
            ).toBundle()
        )
    }

    private fun navigateToSenseSettings(appliance: Appliance) {
        // Same three-step navigation as for Guard, using the Sense destinations and argument
        // classes.
        val controller = findNavController()
        controller.navigate(
            R.id.navOverview, null,
            navOptions {
                popUpTo(controller.graph.startDestinationId)
            }
        )
        controller.navigate(
            R.id.fragSenseDetails,
            FragSenseDetailsArgs(
                args.roomId,
                args.locationId, args.applianceId,
                args.locationAndRoomName, appliance.name.orFallback()
            ).toBundle(),
        )
        controller.navigate(
            R.id.fragSenseSettings,
            FragSenseSettingsArgs(
                args.roomId,
                args.locationId, args.applianceId,
                appliance.name.orFallback()
            ).toBundle()
        )
    }
}
