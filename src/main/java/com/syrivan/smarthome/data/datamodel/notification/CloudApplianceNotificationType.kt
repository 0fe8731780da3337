/*
 * Maps each cloud notification, identified by a numeric category and type pair, to what the app
 * shows for it: string resource IDs for title, description and dashboard text, an icon drawable,
 * an optional help URL template, and an EXTRA_TYPE naming the follow-up the entry carries. Callers
 * resolve an incoming pair through the companion lookup, which scans the constants in declaration
 * order and returns the first exact match. Pairs that match nothing resolve to one of the three
 * undefined entries, chosen by a flag in AppSettings. The title and description texts are fetched
 * from the Application singleton on every read, so an application instance must exist before they
 * are used.
 */
package com.syrivan.smarthome.data.datamodel.notification

import androidx.annotation.DrawableRes
import com.syrivan.smarthome.application.Application
import com.syrivan.smarthome.watermanagement.R
import config.AppSettings

/**
 * The key is the pair (category, type), not type alone: type 100 appears three times, as
 * UNDEFINED_INFORMATION (10), UNDEFINED_WARNING (20) and UNDEFINED_ALARM (30). Entries with no
 * dashboard text use -1 for dashboardDescriptionId and entries with no help link use a null url.
 * Each url holds a %1$s placeholder, so a caller has to format it before it is a usable address.
 */
enum class CloudApplianceNotificationType(val category: Int, val type: Int, val titleId: Int, val descriptionId: Int, val dashboardDescriptionId: Int, @DrawableRes val imageId: Int, val url: String?, val extraType: EXTRA_TYPE) {
    // 10
    INTEGRATION_SUCCESSFUL(10, 10, R.string.Notification_Information_Hello_Title, R.string.Notification_Information_Hello_Description, R.string.Dashboard_Statusmessage_Info_Hello, R.drawable.icon_general_check, "http://%1\$s-doc-and-videos.help-center.example", EXTRA_TYPE.NONE),
    /**
     * Has the same texts, icon and URL as INTEGRATION_SUCCESSFUL; only the type, 410 instead of
     * 10, tells the two apart in a lookup.
     */
    INTEGRATION_SUCCESSFUL_GUARD(10, 410, R.string.Notification_Information_Hello_Title, R.string.Notification_Information_Hello_Description, R.string.Dashboard_Statusmessage_Info_Hello, R.drawable.icon_general_check, "http://%1\$s-doc-and-videos.help-center.example", EXTRA_TYPE.NONE),

    /**
     * The sense (60) and guard (460) firmware entries share every resource and both carry
     * FOTA_UPDATE, so a caller handling that extra does not need to know which device sent it.
     */
    FIRMWARE_UPDATE_SENSE(10, 60, R.string.Notification_Information_FOTAGuard_Title, R.string.Notification_Information_FOTAGuard_Description, R.string.Dashboard_Statusmessage_Info_Fota, R.drawable.icon_settings_firmware_update, "http://%1\$s-fw-update.help-center.example", EXTRA_TYPE.FOTA_UPDATE),
    FIRMWARE_UPDATE_GUARD(10, 460, R.string.Notification_Information_FOTAGuard_Title, R.string.Notification_Information_FOTAGuard_Description, R.string.Dashboard_Statusmessage_Info_Fota, R.drawable.icon_settings_firmware_update, "http://%1\$s-fw-update.help-center.example", EXTRA_TYPE.FOTA_UPDATE),

    /**
     * Nest entries have no dashboard text (-1) and no help URL (null), so code that shows either
     * must check for these values first.
     */
    NEST_AWAYMODE_AUTOMATICCONTROL_OFF(10, 601, R.string.Notification_Information_Nest_AwayMode_AutomaticControl_Off_Title, R.string.Notification_Information_Nest_AwayMode_AutomaticControl_Off_Description, -1, R.drawable.img_nest_logo, null, EXTRA_TYPE.NEST),
    NEST_HOMEMODE_AUTOMATICCONTROL_OFF(10, 602, R.string.Notification_Information_Nest_HomeMode_AutomaticControl_Off_Title, R.string.Notification_Information_Nest_HomeMode_AutomaticControl_Off_Description, -1, R.drawable.img_nest_logo, null, EXTRA_TYPE.NEST),

    /**
     * The only entry here with the CONNECT_INSURANCE extra; like the Nest entries it has no
     * dashboard text and no URL.
     */
    CONNECTING_INSSURANCE(10, 605, R.string.Notification_Information_ConnectInsurance_Title, R.string.Notification_Information_ConnectInsurance_Description, -1, R.drawable.hello_world, null, EXTRA_TYPE.CONNECT_INSURANCE),
    /**
     * Matched directly for (10, 100) and also returned by the fallback for unknown information
     * types when the per-category setting is on. Its dashboard text is taken from an alarm-named
     * string.
     */
    UNDEFINED_INFORMATION(10, 100, R.string.Notification_Information_System_undefined_Title, R.string.Notification_Information_System_undefined_Description, R.string.Dashboard_Statusmessage_Alarm_System_Undefined, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),

    /**
     * Type 606 in category 10; it reuses the check icon and has no dashboard text or help URL.
     */
    INSSURANCE_DEACTIVATED_DEVICE(10, 606, R.string.Notification_Information_Insurance_Deactivated_Title, R.string.Notification_Information_Insurance_Deactivated_Description, -1, R.drawable.icon_general_check, null, EXTRA_TYPE.NONE),

    /**
     * The manual micro-leak test result sits in category 10 with type 388, right after the
     * category-20 severity types 381 to 387, so only the category separates it from that block.
     */
    MICRO_LEAKAGE_MAN_TEST_SUCCESS(10, 388, R.string.Notification_Information_MicroLeakTestSuccessful_Title, R.string.Notification_Information_MicroLeakTestSuccessful_Description, R.string.Dashboard_Statusmessage_MicroLeakSuccessful, R.drawable.icon_general_check, "http://%1\$s-manual-phc.help-center.example", EXTRA_TYPE.NONE),

    // 20
    BATTERY_LOW(20, 11, R.string.Notification_Warning_Battery_Title, R.string.Notification_Warning_Battery_Description, R.string.Dashboard_Statusmessage_Warning_Battery, R.drawable.icon_messages_battery_low, "http://%1\$s-battery-low.help-center.example", EXTRA_TYPE.NONE),
    /**
     * Shares its dashboard string with BATTERY_LOW, so both battery states read the same on the
     * dashboard and differ only in title, description, icon and URL.
     */
    BATTERY_EMPTY(20, 12, R.string.Notification_Warning_BatteryEmpty_Title, R.string.Notification_Warning_BatteryEmpty_Description, R.string.Dashboard_Statusmessage_Warning_Battery, R.drawable.icon_messages_battery_empty, "http://%1\$s-battery-empty.help-center.example", EXTRA_TYPE.NONE),

    /**
     * The temperature pair uses types 20 and 21, undercut first; the humidity pair below follows
     * the same pattern with 30 and 31.
     */
    UNDERCUT_TEMPERATURE_THRESHOLD(20, 20, R.string.Notification_Warning_Temperature_Undercut_Title, R.string.Notification_Warning_Temperature_Undercut_Description, R.string.Dashboard_Statusmessage_Warning_Temperature_Undercut, R.drawable.icon_settings_low_temperature, "http://%1\$s-low-temperature.help-center.example", EXTRA_TYPE.NONE),
    EXCEED_TEMPERATURE_THRESHOLD(20, 21, R.string.Notification_Warning_Temperature_Exceed_Title, R.string.Notification_Warning_Temperature_Exceed_Description, R.string.Dashboard_Statusmessage_Warning_Temperature_Exceeded, R.drawable.icon_settings_high_temperature, "http://%1\$s-high-temperature.help-center.example", EXTRA_TYPE.NONE),

    /**
     * Both humidity entries use one drawable, unlike the temperature entries, which each have
     * their own icon.
     */
    UNDERCUT_HUMIDITY_THRESHOLD(20, 30, R.string.Notification_Warning_Humidity_Undercut_Title, R.string.Notification_Warning_Humidity_Undercut_Description, R.string.Dashboard_Statusmessage_Warning_Humidity_Undercut, R.drawable.humidity_warning, "http://%1\$s-low-humidity.help-center.example", EXTRA_TYPE.NONE),
    EXCEED_HUMIDITY_THRESHOLD(20, 31, R.string.Notification_Warning_Humidity_Exceed_Title, R.string.Notification_Warning_Humidity_Exceed_Description, R.string.Dashboard_Statusmessage_Warning_Humidity_Exceeded, R.drawable.humidity_warning, "http://%1\$s-high-humidity.help-center.example", EXTRA_TYPE.NONE),

    /**
     * The sense frost warning is type 40; the guard version below is 340, with its own strings but
     * the same icon and URL.
     */
    FROST_SENSE(20, 40, R.string.Notification_Warning_Frost_Title, R.string.Notification_Warning_Frost_Description, R.string.Dashboard_Statusmessage_Warning_Frost, R.drawable.icon_messages_frost, "http://%1\$s-frost-warning.help-center.example", EXTRA_TYPE.NONE),

    /**
     * The sense (80) and guard (380) Wi-Fi entries share title, description, dashboard text and
     * icon, and differ only in type and help URL.
     */
    DEVICE_LOST_WIFI_TO_CLOUD_SENSE(20, 80, R.string.Notification_Warning_Wifi_Title, R.string.Notification_Warning_Wifi_Description, R.string.Dashboard_Statusmessage_Warning_Wifi, R.drawable.icon_messages_wifi_not_conencted, "http://%1\$s-datatransfer-sense.help-center.example", EXTRA_TYPE.NONE),

    /**
     * Carries WATER_ON, while the no-shut-off variant with type 321 carries WATER_OFF; that extra
     * is what separates the two for callers beyond their texts.
     */
    UNUSUAL_WATER_CONSUMPTION(20, 320, R.string.Notification_Warning_UnusualWaterConsumption_Title, R.string.Notification_Warning_UnusualWaterConsumption_Description, R.string.Dashboard_Statusmessage_Warning_UnususalWaterConsumption, R.drawable.icon_messages_unusual_consumption, "http://%1\$s-high-cons-shutoff.help-center.example", EXTRA_TYPE.WATER_ON),

    UNUSUAL_WATER_CONSUMPTION_NO_SHUT_OFF(20, 321, R.string.Notification_Warning_UnusualWaterConsumption_NoShutOff_Title, R.string.Notification_Warning_UnusualWaterConsumption_NoShutOff_Description, R.string.Dashboard_Statusmessage_Warning_Warning_UnusualWaterConsumption_NoShutOff, R.drawable.icon_messages_unusual_consumption, "http://%1\$s-high-cons.help-center.example", EXTRA_TYPE.WATER_OFF),

    /**
     * The micro-leakage (330) and test-impossible (332) entries both carry WATER_OFF and share the
     * drop icon.
     */
    MICRO_LEAKAGE(20, 330, R.string.Notification_Warning_MicroLeakage_Title, R.string.Notification_Warning_MicroLeakage_Description, R.string.Dashboard_Statusmessage_Warning_Warning_MicroLeakage, R.drawable.drop_leakage, "http://%1\$s-drop-watersystem.help-center.example", EXTRA_TYPE.WATER_OFF),

    MICRO_LEAKAGE_TEST_IMPOSSIBLE(20, 332, R.string.Notification_Warning_MicroLeakage_Impossible_Title, R.string.Notification_Warning_MicroLeakage_Impossible_Description, R.string.Dashboard_Statusmessage_Warning_MicroLeakage_Impossible, R.drawable.drop_leakage, "http://%1\$s-watersystem-check.help-center.example", EXTRA_TYPE.WATER_OFF),

    /**
     * Types 381 to 384 are severities 1 to 4 and 385 to 387 are increases to severities 2 to 4,
     * all in category 20 with one help URL. From severity 3 on, the dashboard strings are
     * alarm-named even though the category stays 20.
     */
    MICRO_LEAKAGE_SEV_1(20, 381, R.string.Notification_Warning_MicroLeakSeverity1_Title, R.string.Notification_Warning_MicroLeakSeverity1_Description, R.string.Dashboard_Statusmessage_Warning_MicroLeakSeverity1, R.drawable.icon_warning, "http://%1\$s-phc-results.help-center.example", EXTRA_TYPE.NONE),
    MICRO_LEAKAGE_SEV_2(20, 382, R.string.Notification_Warning_MicroLeakSeverity2_Title, R.string.Notification_Warning_MicroLeakSeverity2_Description, R.string.Dashboard_Statusmessage_Warning_MicroLeakSeverity2, R.drawable.icon_warning, "http://%1\$s-phc-results.help-center.example", EXTRA_TYPE.NONE),
    MICRO_LEAKAGE_SEV_3(20, 383, R.string.Notification_Warning_MicroLeakSeverity3_Title, R.string.Notification_Warning_MicroLeakSeverity3_Description, R.string.Dashboard_Statusmessage_Alarm_MicroLeakSeverity3, R.drawable.icon_warning, "http://%1\$s-phc-results.help-center.example", EXTRA_TYPE.NONE),
    /**
     * Severity 4 and the increased-severity entries switch to a different leak icon from the plain
     * warning icon used by severities 1 to 3.
     */
    MICRO_LEAKAGE_SEV_4(20, 384, R.string.Notification_Warning_MicroLeakSeverity4_Title, R.string.Notification_Warning_MicroLeakSeverity4_Description, R.string.Dashboard_Statusmessage_Alarm_MicroLeakSeverity4, R.drawable.leak_warning_icone, "http://%1\$s-phc-results.help-center.example", EXTRA_TYPE.NONE),
    MICRO_LEAKAGE_SEV_INC_2(20, 385, R.string.Notification_Warning_MicroLeakSeverityIncreased2_Title, R.string.Notification_Warning_MicroLeakSeverityIncreased2_Description, R.string.Dashboard_Statusmessage_Warning_MicroLeakSeverityIncreased2, R.drawable.leak_warning_icone, "http://%1\$s-phc-results.help-center.example", EXTRA_TYPE.NONE),
    MICRO_LEAKAGE_SEV_INC_3(20, 386, R.string.Notification_Warning_MicroLeakSeverityIncreased3_Title, R.string.Notification_Warning_MicroLeakSeverityIncreased3_Description, R.string.Dashboard_Statusmessage_Alarm_MicroLeakSeverityIncreased3, R.drawable.leak_warning_icone, "http://%1\$s-phc-results.help-center.example", EXTRA_TYPE.NONE),
    MICRO_LEAKAGE_SEV_INC_4(20, 387, R.string.Notification_Warning_MicroLeakSeverityIncreased4_Title, R.string.Notification_Warning_MicroLeakSeverityIncreased4_Description, R.string.Dashboard_Statusmessage_Alarm_MicroLeakSeverityIncreased4, R.drawable.leak_warning_icone, "http://%1\$s-phc-results.help-center.example", EXTRA_TYPE.NONE),

    /**
     * Type 333 with no dashboard text (-1); its help URL is the same template as MICRO_LEAKAGE.
     */
    SNOOZE_NOT_DEACTIVATED(20, 333, R.string.Notification_Warning_SnoozeNotDeactivated_Title, R.string.Notification_Warning_SnoozeNotDeactivated_Description, -1, R.drawable.icon_warning, "http://%1\$s-drop-watersystem.help-center.example", EXTRA_TYPE.NONE),

    /**
     * The guard counterpart of FROST_SENSE, with its own strings, type 340, the same frost icon
     * and the same help URL.
     */
    FROST_GUARD(20, 340, R.string.Notification_Warning_Frost_Guard_Title, R.string.Notification_Warning_Frost_Guard_Description, R.string.Dashboard_Statusmessage_Warning_Frost_Guard, R.drawable.icon_messages_frost, "http://%1\$s-frost-warning.help-center.example", EXTRA_TYPE.NONE),

    /**
     * Same texts as DEVICE_LOST_WIFI_TO_CLOUD_SENSE; the help URL template is the guard one.
     */
    DEVICE_LOST_WIFI_TO_CLOUD_GUARD(20, 380, R.string.Notification_Warning_Wifi_Title, R.string.Notification_Warning_Wifi_Description, R.string.Dashboard_Statusmessage_Warning_Wifi, R.drawable.icon_messages_wifi_not_conencted, "http://%1\$s-datatransfer-guard.help-center.example", EXTRA_TYPE.NONE),

    /**
     * Types 420 and 421 use the same icon and both carry WATER_OFF, so they differ only in strings
     * and help URL.
     */
    BLIND_SPOT(20, 420, R.string.Notification_Warning_BlindSpot_Title, R.string.Notification_Warning_BlindSpot_Description, R.string.Dashboard_Statusmessage_Warning_BlindSpot, R.drawable.icon_settings_blindspot, "http://%1\$s-pres-drop-shutoff.help-center.example", EXTRA_TYPE.WATER_OFF),
    BLIND_SPOT_NO_SHUT_OFF(20, 421, R.string.Notification_Warning_BlindSpot_NoShutOff_Title, R.string.Notification_Warning_BlindSpot_NoShutOff_Description, R.string.Dashboard_Statusmessage_Warning_BlindSpot_NoShutOff, R.drawable.icon_settings_blindspot, "http://%1\$s-pressure-drop.help-center.example", EXTRA_TYPE.WATER_OFF),

    /**
     * The two Nest no-response warnings (603, 604) have dashboard text but no help URL.
     */
    NEST_NORESPONSE_GUARD_OPEN(20, 603, R.string.Notification_Warning_Nest_NoResponse_Guard_Open_Title, R.string.Notification_Warning_Nest_NoResponse_Guard_Open_Title, R.string.Dashboard_Statusmessage_Warning_Nest_NoResponse_Guard_Open, R.drawable.img_nest_logo, null, EXTRA_TYPE.NONE),
    NEST_NORESPONSE_GUARD_CLOSE(20, 604, R.string.Notification_Warning_Nest_NoResponse_Guard_Close_Title, R.string.Notification_Warning_Nest_NoResponse_Guard_Close_Title, R.string.Dashboard_Statusmessage_Warning_Nest_NoResponse_Guard_Close, R.drawable.img_nest_logo, null, EXTRA_TYPE.NONE),

    /**
     * Matched directly for (20, 100) and returned by the fallback for unknown warning types when
     * the per-category setting is on.
     */
    UNDEFINED_WARNING(20, 100, R.string.Notification_Warning_System_undefined_Title, R.string.Notification_Warning_System_undefined_Description, R.string.Dashboard_Statusmessage_Alarm_System_Undefined, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),

    // 30
    FLOODING(30, 0, R.string.Notification_Alarm_Flooding_Title, R.string.Notification_Alarm_Flooding_Description, R.string.Dashboard_Statusmessage_Alarm_Flooding, R.drawable.icon_messages_flooding, "http://%1\$s-flooding.help-center.example", EXTRA_TYPE.NONE),
    /**
     * Pipe break (310), max volume (400) and triggered-by-sense (430) all carry WATER_ON, matching
     * the pairing of shut-off entries with WATER_ON seen in the warning category.
     */
    PIPE_BREAK(30, 310, R.string.Notification_Alarm_PipeBreak_Title, R.string.Notification_Alarm_PipeBreak_Description, R.string.Dashboard_Statusmessage_Alarm_PipeBreak, R.drawable.pipe_break, "http://%1\$s-high-flow-shutoff.help-center.example", EXTRA_TYPE.WATER_ON),
    MAX_VOLUME(30, 400, R.string.Notification_Alarm_MaxVolume_Title, R.string.Notification_Alarm_MaxVolume_Description, R.string.Dashboard_Statusmessage_Alarm_MaxVolume, R.drawable.icon_messages_maximum_volume, "http://%1\$s-max-vol-shutoff.help-center.example", EXTRA_TYPE.WATER_ON),

    TRIGGERED_BY_SENSE(30, 430, R.string.Notification_Alarm_TriggeredBySense_Title, R.string.Notification_Alarm_TriggeredBySense_Description, R.string.Dashboard_Statusmessage_Alarm_TriggeredBySense, R.drawable.icon_messages_triggered_by_sense, "http://%1\$s-water-shutoff.help-center.example", EXTRA_TYPE.WATER_ON),
    /**
     * Has the same icon and help URL as TRIGGERED_BY_SENSE; type 431 and WATER_OFF in place of
     * WATER_ON mark the no-shut-off case.
     */
    TRIGGERED_BY_SENSE_NO_SHUT_OFF(30, 431, R.string.Notification_Alarm_TriggeredBySense_NoShutOff_Title, R.string.Notification_Alarm_TriggeredBySense_NoShutOff_Description, R.string.Dashboard_Statusmessage_Alarm_TriggeredBySense_NoShutOff, R.drawable.icon_messages_triggered_by_sense, "http://%1\$s-water-shutoff.help-center.example", EXTRA_TYPE.WATER_OFF),

    /**
     * The numbered system errors all use the system-error icon and the contact-forms URL template;
     * only the strings change with the number.
     */
    SYSTEM_ERROR_50(30, 50, R.string.Notification_Alarm_System_50_Title, R.string.Notification_Alarm_System_50_Description, R.string.Dashboard_Statusmessage_Alarm_System_50, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),

    SYSTEM_ERROR_90(30, 90, R.string.Notification_Alarm_System_90_Title, R.string.Notification_Alarm_System_90_Description, R.string.Dashboard_Statusmessage_Alarm_System_90, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),

    /**
     * Type 390 reuses every system-90 string, so SYSTEM_ERROR_90 and this entry show identical
     * texts.
     */
    SYSTEM_ERROR_390(30, 390, R.string.Notification_Alarm_System_90_Title, R.string.Notification_Alarm_System_90_Description, R.string.Dashboard_Statusmessage_Alarm_System_90, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),

    /**
     * Types 101 to 107 each map to their own numbered string set, in order, one per hardware or
     * system fault.
     */
    SYSTEM_RTC_ERROR(30, 101, R.string.Notification_Alarm_System_101_Title, R.string.Notification_Alarm_System_101_Description, R.string.Dashboard_Statusmessage_Alarm_System_101, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),
    SYSTEM_ACCELERATION_SENSOR(30, 102, R.string.Notification_Alarm_System_102_Title, R.string.Notification_Alarm_System_102_Description, R.string.Dashboard_Statusmessage_Alarm_System_102, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),
    SYSTEM_OUT_OF_SERVICE(30, 103, R.string.Notification_Alarm_System_103_Title, R.string.Notification_Alarm_System_103_Description, R.string.Dashboard_Statusmessage_Alarm_System_103, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),
    SYSTEM_MEMORY_ERROR(30, 104, R.string.Notification_Alarm_System_104_Title, R.string.Notification_Alarm_System_104_Description, R.string.Dashboard_Statusmessage_Alarm_System_104, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),
    SYSTEM_RELATIVE_TEMPERATURE(30, 105, R.string.Notification_Alarm_System_105_Title, R.string.Notification_Alarm_System_105_Description, R.string.Dashboard_Statusmessage_Alarm_System_105, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),
    SYSTEM_WATER_DETECTION_ERROR(30, 106, R.string.Notification_Alarm_System_106_Title, R.string.Notification_Alarm_System_106_Description, R.string.Dashboard_Statusmessage_Alarm_System_106, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),
    SYSTEM_BUTTON_ERROR(30, 107, R.string.Notification_Alarm_System_107_Title, R.string.Notification_Alarm_System_107_Description, R.string.Dashboard_Statusmessage_Alarm_System_107, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),

    /**
     * The default result for every unmatched pair when the per-category setting is off, and for
     * unmatched pairs outside the information and warning categories when it is on.
     */
    UNDEFINED_ALARM(30, 100, R.string.Notification_Alarm_System_undefined_Title, R.string.Notification_Warning_System_undefined_Description, R.string.Dashboard_Statusmessage_Alarm_System_Undefined, R.drawable.icon_messages_system_error, "http://%1\$s-contact-forms.help-center.example", EXTRA_TYPE.NONE),

    /**
     * Category 40 with title and description IDs of 0, which the title and description getters
     * turn into empty strings rather than resolving. It has no dashboard text (-1) and no URL. The
     * semicolon ends the constant list so members can follow.
     */
    WEB_URL(40, 1, 0, 0, -1, R.drawable.icon_general_check, null, EXTRA_TYPE.NONE);

    /**
     * The kind of follow-up attached to a notification. Callers read it from extraType; WATER_ON
     * and WATER_OFF label shut-off entries, FOTA_UPDATE the firmware entries, NEST and
     * CONNECT_INSURANCE their single groups.
     */
    enum class EXTRA_TYPE {
        NONE, THRESHOLD_UPDATE, WATER_ON, WATER_OFF, FOTA_UPDATE, AUTO_FLUSH, NEST, EMPTY_FILTER_OR_CO2, CLEANING_MODE, EMPTY_STOCK, ORDER_STATUS, CONNECT_INSURANCE
    }

    /**
     * Treats 0 as "no text" and returns an empty string. Otherwise it resolves the string resource
     * through the Application singleton on every read, with no caching, so the result follows the
     * app's current resources. A value of -1 is not special-cased here.
     */
    val description: String
        get() = if (descriptionId == 0)
            ""
        else
            Application.getInstance().getString(descriptionId)

    /**
     * Same rule as description: 0 gives an empty string, as for WEB_URL; any other ID is looked up
     * on each access.
     */
    val title: String
        get() = if (titleId == 0)
            ""
        else
            Application.getInstance().getString(titleId)

    /**
     * Holds the only lookup from raw cloud values to an entry; every path through it returns a
     * non-null constant.
     */
    companion object {
        // Lets Java callers invoke the lookup as a static method on the enum class instead of
        // going through Companion.
        @JvmStatic
        fun getCloudApplianceNotificationTypeByCategoryAndType(category: Int, type: Int): CloudApplianceNotificationType {
            // A linear scan in declaration order; values() builds a fresh array on each call.
            // Because the pair is compared as a whole, (20, 100) returns UNDEFINED_WARNING
            // directly without reaching the fallback.
            CloudApplianceNotificationType.values().forEach {
                // Both parts must match: type 100 alone would hit UNDEFINED_INFORMATION first,
                // since that entry is declared earlier.
                if (it.category == category && it.type == type) {
                    // The forEach lambda is inline, so this return leaves the whole function with
                    // the match rather than just skipping to the next element.
                    return it
                }
            }
            // Unknown types fall back to the undefined entry of their category when enabled, else to UNDEFINED_ALARM
            return if (AppSettings.settings.isUndefinedTypeByCategory) {
                // For example, (20, 999) returns UNDEFINED_WARNING with the setting on and
                // UNDEFINED_ALARM with it off. (40, 7) returns UNDEFINED_ALARM either way, because
                // only the information and warning categories have their own fallbacks.
                if (category == CloudApplianceNotificationCategories.INFORMATION.value) {
                    UNDEFINED_INFORMATION
                } else if (category == CloudApplianceNotificationCategories.WARNING.value) {
                    UNDEFINED_WARNING
                } else {
                    UNDEFINED_ALARM
                }
            } else UNDEFINED_ALARM
        }
    }
}
