/*
 * Turns an ApplianceModel into JSON for Gson by adding each key by hand. Fields shared by all
 * types are always written. Whether a config object is written, and what goes in it, depends on
 * the appliance type. SENSE_FLEX gets no config, SENSE and SENSE_PLUS get a thresholds array, and
 * GUARD gets a long list of config keys, an empty thresholds array and three extra top-level
 * fields. Types not named here get a config holding only holiday_mode.
 */
package com.syrivan.smarthome.data.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceModel;
import com.syrivan.smarthome.data.datamodel.appliance.CloudApplianceThreshold;
import com.syrivan.smarthome.data.dataobjects.appliance.ApplianceType;

import java.lang.reflect.Type;

/**
 * Only the keys listed here appear in the output. Adding a field to the model does not change the
 * JSON unless a line is added here.
 */
public class ApplianceModelSerializer implements JsonSerializer<ApplianceModel> {

    @Override
    public JsonElement serialize(ApplianceModel src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject applianceJson = new JsonObject();
        // A null model yields an empty object, not JsonNull.
        if (src != null) {
            applianceJson.addProperty("appliance_id", src.getAppliance_id());
            applianceJson.addProperty("name", src.getName());
            applianceJson.addProperty("type", src.getType());
            applianceJson.addProperty("serial_number", src.getSerial_number());
            applianceJson.addProperty("version", src.getVersion());
            applianceJson.addProperty("timezone", src.getTimezone());
            applianceJson.addProperty("registration_complete", src.isRegistration_complete());
            applianceJson.addProperty("isFrostEnabled", src.isFrostEnabled());
            // getConfig() must be non-null for every type except SENSE_FLEX, or the next line
            // throws NullPointerException.
            if(src.getType() != ApplianceType.SENSE_FLEX.toInteger()){
                JsonObject configJson = new JsonObject();
                configJson.addProperty("holiday_mode", src.getConfig().isHoliday_mode());
                // getThresholds() must be non-null here. Each threshold becomes an object with
                // quantity, type, value and enabled, in list order.
                if (src.getType() == ApplianceType.SENSE.toInteger() || src.getType() == ApplianceType.SENSE_PLUS.toInteger()) {
                    JsonArray thresholdArr = new JsonArray();
                    for (CloudApplianceThreshold entity : src.getConfig().getThresholds()) {
                        JsonObject cloudThreshold = new JsonObject();
                        cloudThreshold.addProperty("quantity", entity.getQuantity());
                        cloudThreshold.addProperty("type", entity.getType());
                        cloudThreshold.addProperty("value", entity.getValue());
                        cloudThreshold.addProperty("enabled", entity.isEnabled());
                        thresholdArr.add(cloudThreshold);
                    }
                    configJson.add("thresholds", thresholdArr);
                }
                // GUARD does not match the SENSE or SENSE_PLUS branch, so its thresholds come only
                // from the line near the end of this block.
                if (src.getType() == ApplianceType.GUARD.toInteger()) {
                    configJson.addProperty("action_on_major_leakage", src.getConfig().getAction_on_major_leakage());
                    configJson.addProperty("action_on_minor_leakage", src.getConfig().getAction_on_minor_leakage());
                    configJson.addProperty("action_on_micro_leakage", src.getConfig().getAction_on_micro_leakage());
                    // The key text is different from the getter name. The key is what the receiver
                    // sees, so renaming the getter does not change the output.
                    configJson.addProperty("action_on_btw_0_1_and_0_8_leakage", src.getConfig().getAction_on_btw_and_0_8_leakage());
                    configJson.addProperty("measurement_period", src.getConfig().getMeasurement_period());
                    configJson.addProperty("measurement_transmission_interval", src.getConfig().getMeasurement_transmission_interval());
                    // Both the "interval" and "intervall" spellings are written, each from its own
                    // getter, so both keys appear in the config.
                    configJson.addProperty("measurement_transmission_intervall", src.getConfig().getMeasurement_transmission_intervall());
                    configJson.addProperty("measurement_transmission_interval_offset", src.getConfig().getMeasurement_transmission_interval_offset());
                    configJson.addProperty("measurement_transmission_intervall_offset", src.getConfig().getMeasurement_transmission_intervall_offset());
                    configJson.addProperty("monitor_frost_alert", src.getConfig().isMonitor_frost_alert());
                    configJson.addProperty("monitor_major_leakage", src.getConfig().isMonitor_major_leakage());
                    configJson.addProperty("monitor_minor_leakage", src.getConfig().isMonitor_minor_leakage());
                    configJson.addProperty("monitor_micro_leakage", src.getConfig().isMonitor_micro_leakage());
                    configJson.addProperty("monitor_system_error", src.getConfig().isMonitor_system_error());
                    configJson.addProperty("withdrawel_amount_limit", src.getConfig().getWithdrawel_amount_limit());
                    configJson.addProperty("action_on_withdrawel_amount_limit_breach", src.getConfig().getAction_on_withdrawel_amount_limit_breach());
                    configJson.addProperty("monitor_withdrawel_amount_limit_breach", src.getConfig().isMonitor_withdrawel_amount_limit_breach());
                    configJson.addProperty("micro_leak_sens", src.getConfig().getMicro_leak_sens());
                    configJson.addProperty("sprinkler_mode_start_time", src.getConfig().getSprinkler_mode_start_time());
                    configJson.addProperty("sprinkler_mode_stop_time", src.getConfig().getSprinkler_mode_stop_time());
                    configJson.addProperty("sprinkler_mode_active_monday", src.getConfig().isSprinkler_mode_active_monday());
                    configJson.addProperty("sprinkler_mode_active_tuesday", src.getConfig().isSprinkler_mode_active_tuesday());
                    configJson.addProperty("sprinkler_mode_active_wednesday", src.getConfig().isSprinkler_mode_active_wednesday());
                    configJson.addProperty("sprinkler_mode_active_thursday", src.getConfig().isSprinkler_mode_active_thursday());
                    configJson.addProperty("sprinkler_mode_active_friday", src.getConfig().isSprinkler_mode_active_friday());
                    configJson.addProperty("sprinkler_mode_active_saturday", src.getConfig().isSprinkler_mode_active_saturday());
                    configJson.addProperty("sprinkler_mode_active_sunday", src.getConfig().isSprinkler_mode_active_sunday());
                    // These three properties go onto the top-level object, not into config, even
                    // though they are written only for GUARD.
                    applianceJson.addProperty("installation_id", src.getInstallation_id());
                    applianceJson.addProperty("calculate_average_since", src.getCalculateAverageSince());
                    applianceJson.addProperty("pressure_notification", src.isPressure_notification());

                    // For GUARD, thresholds is always an empty array, whatever the model holds.
                    configJson.add("thresholds", new JsonArray());

                }
                // Attached after all type-specific keys are added. Keys appear in the order they
                // were added.
                applianceJson.add("config", configJson);
            }
        }
        return applianceJson;
    }
}
