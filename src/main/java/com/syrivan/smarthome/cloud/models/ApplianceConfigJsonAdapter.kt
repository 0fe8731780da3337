/*
 * Converts ApplianceConfig to and from a JSON object whose snake_case keys are listed once in
 * options and written again, in the same order, by toJson. fromJson reads each known key through
 * one of three shared delegate adapters (nullable Int, nullable Boolean, nullable list of
 * ApplianceConfigThreshold), holds the values in locals, and records in two 32-bit masks which of
 * the 38 keys it saw. When every key was seen, it calls the constructor directly. Otherwise it
 * calls Kotlin's synthetic default-arguments constructor through reflection, passing the masks so
 * that absent properties take their declared defaults, and caches that constructor in
 * constructorRef. The key index, mask bit, reflective parameter list and argument order must all
 * stay aligned with ApplianceConfig's constructor.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to obtain the three delegate adapters once at
 * construction. After that, every fromJson and toJson call reuses them, and constructorRef is the
 * adapter's only mutable state.
 */
class ApplianceConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApplianceConfig>() {
    /**
     * A name's position in this list is the index selectName returns in fromJson. Key k is handled
     * by branch k and clears bit k of mask0 when k is below 32, otherwise bit k - 32 of mask1. For
     * example, "thresholds" is entry 37 and clears bit 5 of mask1. Inserting or reordering names
     * shifts every later branch and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("measurement_period",
            "measurement_transmission_intervall", "measurement_transmission_intervall_offset",
            "action_on_major_leakage", "action_on_minor_leakage", "action_on_micro_leakage",
            "monitor_frost_alert", "monitor_lower_flow_limit", "monitor_upper_flow_limit",
            "monitor_lower_pressure_limit", "monitor_upper_pressure_limit",
            "monitor_lower_temperature_limit", "monitor_upper_temperature_limit",
            "monitor_major_leakage", "monitor_minor_leakage", "monitor_micro_leakage",
            "monitor_system_error", "monitor_btw_0_1_and_0_8_leakage",
            "monitor_withdrawel_amount_limit_breach", "detection_interval", "impulse_ignore",
            "time_ignore", "pressure_tolerance_band", "pressure_drop", "detection_time",
            "action_on_btw_0_1_and_0_8_leakage", "action_on_withdrawel_amount_limit_breach",
            "withdrawel_amount_limit", "sprinkler_mode_start_time", "sprinkler_mode_stop_time",
            "sprinkler_mode_active_monday", "sprinkler_mode_active_tuesday",
            "sprinkler_mode_active_wednesday", "sprinkler_mode_active_thursday",
            "sprinkler_mode_active_friday", "sprinkler_mode_active_saturday",
            "sprinkler_mode_active_sunday", "thresholds")

    /**
     * The name argument is passed to Moshi for this lookup only. This one instance reads and
     * writes every Int? property, not just measurementPeriod.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "measurementPeriod")

    /**
     * This adapter is likewise shared by every Boolean? property, including the seven sprinkler
     * weekday flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "monitorFrostAlert")

    /**
     * The type is built as a parameterized List<ApplianceConfigThreshold> so Moshi resolves the
     * element adapter for ApplianceConfigThreshold. It is used only for the thresholds key.
     */
    private val nullableListOfApplianceConfigThresholdAdapter: JsonAdapter<List<ApplianceConfigThreshold>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ApplianceConfigThreshold::class.java), emptySet(), "thresholds")

    @Volatile
    private var constructorRef: Constructor<ApplianceConfig>? = null

    override fun toString(): String {
        // The result is "GeneratedJsonAdapter(ApplianceConfig)", which is exactly the 37
        // characters reserved as the builder's initial capacity.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ApplianceConfig").append(')')
        }
    }

    /**
     * The reader must be positioned at a JSON object, and this method consumes it through its
     * closing brace. beginObject fails on any other token, including a top-level null, so nullable
     * input needs the adapter wrapped with nullSafe().
     */
    override fun fromJson(reader: JsonReader): ApplianceConfig {
        // Every local starts as null, so an absent key and a key present with JSON null both leave
        // null here. Only the masks tell the two cases apart.
        var measurementPeriod: Int? = null
        var measurementTransmissionIntervall: Int? = null
        var measurementTransmissionIntervallOffset: Int? = null
        var actionOnMajorLeakage: Int? = null
        var actionOnMinorLeakage: Int? = null
        var actionOnMicroLeakage: Int? = null
        var monitorFrostAlert: Boolean? = null
        var monitorLowerFlowLimit: Boolean? = null
        var monitorUpperFlowLimit: Boolean? = null
        var monitorLowerPressureLimit: Boolean? = null
        var monitorUpperPressureLimit: Boolean? = null
        var monitorLowerTemperatureLimit: Boolean? = null
        var monitorUpperTemperatureLimit: Boolean? = null
        var monitorMajorLeakage: Boolean? = null
        var monitorMinorLeakage: Boolean? = null
        var monitorMicroLeakage: Boolean? = null
        var monitorSystemError: Boolean? = null
        var monitorBtw01And08Leakage: Boolean? = null
        var monitorWithdrawelAmountLimitBreach: Boolean? = null
        var detectionInterval: Int? = null
        var impulseIgnore: Int? = null
        var timeIgnore: Int? = null
        var pressureToleranceBand: Int? = null
        var pressureDrop: Int? = null
        var detectionTime: Int? = null
        var actionOnBtw01And08Leakage: Int? = null
        var actionOnWithdrawelAmountLimitBreach: Int? = null
        var withdrawelAmountLimit: Int? = null
        var sprinklerModeStartTime: Int? = null
        var sprinklerModeStopTime: Int? = null
        var sprinklerModeActiveMonday: Boolean? = null
        var sprinklerModeActiveTuesday: Boolean? = null
        var sprinklerModeActiveWednesday: Boolean? = null
        var sprinklerModeActiveThursday: Boolean? = null
        var sprinklerModeActiveFriday: Boolean? = null
        var sprinklerModeActiveSaturday: Boolean? = null
        var sprinklerModeActiveSunday: Boolean? = null
        var thresholds: List<ApplianceConfigThreshold>? = null
        // Both masks start with all 32 bits set, and a set bit means "not seen". mask0 covers keys
        // 0 to 31, and mask1 covers keys 32 to 37 in its low six bits. The upper 26 bits of mask1
        // are never cleared.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        // Names may arrive in any order. The loop stops when the reader reports no further name in
        // this object.
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for any other name. A repeated
            // key runs its branch again, so the last value wins and its bit simply stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    measurementPeriod = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, which marks the key as
                    // present. The explicit null, not the constructor default, then ends up in the
                    // object.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    measurementTransmissionIntervall = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    measurementTransmissionIntervallOffset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    actionOnMajorLeakage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    actionOnMinorLeakage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    actionOnMicroLeakage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    monitorFrostAlert = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    monitorLowerFlowLimit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    monitorUpperFlowLimit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    monitorLowerPressureLimit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    monitorUpperPressureLimit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    monitorLowerTemperatureLimit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    monitorUpperTemperatureLimit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    monitorMajorLeakage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    monitorMinorLeakage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    monitorMicroLeakage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    monitorSystemError = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    monitorBtw01And08Leakage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    monitorWithdrawelAmountLimitBreach = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    detectionInterval = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    impulseIgnore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    timeIgnore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    pressureToleranceBand = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    pressureDrop = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    detectionTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    actionOnBtw01And08Leakage = nullableIntAdapter.fromJson(reader)
                    // From here the masks are written as negative literals, but each is still the
                    // complement of a single bit. Here -0x2000001 equals 0xfdffffff, which clears
                    // bit 25 for key 25.
                    mask0 = mask0 and -0x2000001
                }
                26 -> {
                    actionOnWithdrawelAmountLimitBreach = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x4000001
                }
                27 -> {
                    withdrawelAmountLimit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x8000001
                }
                28 -> {
                    sprinklerModeStartTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x10000001
                }
                29 -> {
                    sprinklerModeStopTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -0x20000001
                }
                30 -> {
                    sprinklerModeActiveMonday = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x40000001
                }
                31 -> {
                    sprinklerModeActiveTuesday = nullableBooleanAdapter.fromJson(reader)
                    // Key 31 clears the sign bit, since 0x7fffffff is the complement of 1 shl 31.
                    // Once keys 0 to 31 have all been read, mask0 is exactly 0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    sprinklerModeActiveWednesday = nullableBooleanAdapter.fromJson(reader)
                    // Keys 32 onward use mask1, restarting at bit 0. Here -0x2 is the complement
                    // of 1, so Wednesday clears bit 0, and the pattern continues up to -0x21 for
                    // thresholds.
                    mask1 = mask1 and -0x2
                }
                33 -> {
                    sprinklerModeActiveThursday = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and -0x3
                }
                34 -> {
                    sprinklerModeActiveFriday = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and -0x5
                }
                35 -> {
                    sprinklerModeActiveSaturday = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and -0x9
                }
                36 -> {
                    sprinklerModeActiveSunday = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and -0x11
                }
                37 -> {
                    thresholds = nullableListOfApplianceConfigThresholdAdapter.fromJson(reader)
                    // This is the last mask bit in use. A 39th property would take bit 6 of mask1
                    // and would require changing the -0x40 comparison below.
                    mask1 = mask1 and -0x21
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name, and
                    // any nested object or array is consumed whole. A reader with failOnUnknown
                    // set throws here instead of ignoring the key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when all 38 keys appeared: mask0 fully cleared, and mask1 equal to
        // -0x40 (0xffffffc0), meaning its low six bits are cleared and the rest untouched. For
        // example, a body holding only "thresholds" leaves mask0 at -1 and mask1 at -0x21, so
        // control takes the reflective branch.
        if (mask0 == 0x0000000 && mask1 == -0x40) {
            // Every key was present, so every argument comes from the JSON and no default is
            // needed. This path avoids reflection entirely.
            return ApplianceConfig(
                    measurementPeriod = measurementPeriod,
                    measurementTransmissionIntervall = measurementTransmissionIntervall,
                    measurementTransmissionIntervallOffset = measurementTransmissionIntervallOffset,
                    actionOnMajorLeakage = actionOnMajorLeakage,
                    actionOnMinorLeakage = actionOnMinorLeakage,
                    actionOnMicroLeakage = actionOnMicroLeakage,
                    monitorFrostAlert = monitorFrostAlert,
                    monitorLowerFlowLimit = monitorLowerFlowLimit,
                    monitorUpperFlowLimit = monitorUpperFlowLimit,
                    monitorLowerPressureLimit = monitorLowerPressureLimit,
                    monitorUpperPressureLimit = monitorUpperPressureLimit,
                    monitorLowerTemperatureLimit = monitorLowerTemperatureLimit,
                    monitorUpperTemperatureLimit = monitorUpperTemperatureLimit,
                    monitorMajorLeakage = monitorMajorLeakage,
                    monitorMinorLeakage = monitorMinorLeakage,
                    monitorMicroLeakage = monitorMicroLeakage,
                    monitorSystemError = monitorSystemError,
                    monitorBtw01And08Leakage = monitorBtw01And08Leakage,
                    monitorWithdrawelAmountLimitBreach = monitorWithdrawelAmountLimitBreach,
                    detectionInterval = detectionInterval,
                    impulseIgnore = impulseIgnore,
                    timeIgnore = timeIgnore,
                    pressureToleranceBand = pressureToleranceBand,
                    pressureDrop = pressureDrop,
                    detectionTime = detectionTime,
                    actionOnBtw01And08Leakage = actionOnBtw01And08Leakage,
                    actionOnWithdrawelAmountLimitBreach = actionOnWithdrawelAmountLimitBreach,
                    withdrawelAmountLimit = withdrawelAmountLimit,
                    sprinklerModeStartTime = sprinklerModeStartTime,
                    sprinklerModeStopTime = sprinklerModeStopTime,
                    sprinklerModeActiveMonday = sprinklerModeActiveMonday,
                    sprinklerModeActiveTuesday = sprinklerModeActiveTuesday,
                    sprinklerModeActiveWednesday = sprinklerModeActiveWednesday,
                    sprinklerModeActiveThursday = sprinklerModeActiveThursday,
                    sprinklerModeActiveFriday = sprinklerModeActiveFriday,
                    sprinklerModeActiveSaturday = sprinklerModeActiveSaturday,
                    sprinklerModeActiveSunday = sprinklerModeActiveSunday,
                    thresholds = thresholds
            )
        } else {
            // This looks up the synthetic constructor Kotlin generates for default arguments. Its
            // parameters are the 38 property types in declaration order (boxed, since all are
            // nullable), then one primitive int mask per 32 parameters, then the
            // DefaultConstructorMarker class. Any change to ApplianceConfig's parameter list or
            // order must be mirrored here, or the lookup throws NoSuchMethodException.
            val localConstructorRef = this.constructorRef ?:
            ApplianceConfig::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                // The constructor is stored after lookup so that later calls with missing keys
                // skip getDeclaredConstructor. The field is read only once, into the local above.
                this.constructorRef = it
            }
            // Arguments follow the same order as the lookup. A bit still set in the masks tells
            // the constructor to ignore the passed null and use that property's declared default,
            // and the trailing null fills the marker parameter. Exceptions thrown by the
            // constructor itself arrive wrapped in InvocationTargetException.
            return localConstructorRef.newInstance(measurementPeriod,
                    measurementTransmissionIntervall, measurementTransmissionIntervallOffset,
                    actionOnMajorLeakage, actionOnMinorLeakage, actionOnMicroLeakage,
                    monitorFrostAlert, monitorLowerFlowLimit, monitorUpperFlowLimit,
                    monitorLowerPressureLimit, monitorUpperPressureLimit, monitorLowerTemperatureLimit,
                    monitorUpperTemperatureLimit, monitorMajorLeakage, monitorMinorLeakage,
                    monitorMicroLeakage, monitorSystemError, monitorBtw01And08Leakage,
                    monitorWithdrawelAmountLimitBreach, detectionInterval, impulseIgnore, timeIgnore,
                    pressureToleranceBand, pressureDrop, detectionTime, actionOnBtw01And08Leakage,
                    actionOnWithdrawelAmountLimitBreach, withdrawelAmountLimit,
                    sprinklerModeStartTime, sprinklerModeStopTime, sprinklerModeActiveMonday,
                    sprinklerModeActiveTuesday, sprinklerModeActiveWednesday,
                    sprinklerModeActiveThursday, sprinklerModeActiveFriday,
                    sprinklerModeActiveSaturday, sprinklerModeActiveSunday, thresholds, mask0,
                    mask1, null)
        }
    }

    /**
     * Every property is written under the same key that fromJson reads, in the order of options.
     * The output therefore round-trips through this adapter.
     */
    override fun toJson(writer: JsonWriter, value: ApplianceConfig?) {
        // Only the object itself must be non-null; any or all of its properties may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("measurement_period")
        // Null properties go through the writer's null handling, so with serializeNulls off the
        // writer drops both the name and the value. Reading such output back then takes the
        // default-constructor path in fromJson.
        nullableIntAdapter.toJson(writer, value.measurementPeriod)
        writer.name("measurement_transmission_intervall")
        nullableIntAdapter.toJson(writer, value.measurementTransmissionIntervall)
        writer.name("measurement_transmission_intervall_offset")
        nullableIntAdapter.toJson(writer, value.measurementTransmissionIntervallOffset)
        writer.name("action_on_major_leakage")
        nullableIntAdapter.toJson(writer, value.actionOnMajorLeakage)
        writer.name("action_on_minor_leakage")
        nullableIntAdapter.toJson(writer, value.actionOnMinorLeakage)
        writer.name("action_on_micro_leakage")
        nullableIntAdapter.toJson(writer, value.actionOnMicroLeakage)
        writer.name("monitor_frost_alert")
        nullableBooleanAdapter.toJson(writer, value.monitorFrostAlert)
        writer.name("monitor_lower_flow_limit")
        nullableBooleanAdapter.toJson(writer, value.monitorLowerFlowLimit)
        writer.name("monitor_upper_flow_limit")
        nullableBooleanAdapter.toJson(writer, value.monitorUpperFlowLimit)
        writer.name("monitor_lower_pressure_limit")
        nullableBooleanAdapter.toJson(writer, value.monitorLowerPressureLimit)
        writer.name("monitor_upper_pressure_limit")
        nullableBooleanAdapter.toJson(writer, value.monitorUpperPressureLimit)
        writer.name("monitor_lower_temperature_limit")
        nullableBooleanAdapter.toJson(writer, value.monitorLowerTemperatureLimit)
        writer.name("monitor_upper_temperature_limit")
        nullableBooleanAdapter.toJson(writer, value.monitorUpperTemperatureLimit)
        writer.name("monitor_major_leakage")
        nullableBooleanAdapter.toJson(writer, value.monitorMajorLeakage)
        writer.name("monitor_minor_leakage")
        nullableBooleanAdapter.toJson(writer, value.monitorMinorLeakage)
        writer.name("monitor_micro_leakage")
        nullableBooleanAdapter.toJson(writer, value.monitorMicroLeakage)
        writer.name("monitor_system_error")
        nullableBooleanAdapter.toJson(writer, value.monitorSystemError)
        writer.name("monitor_btw_0_1_and_0_8_leakage")
        nullableBooleanAdapter.toJson(writer, value.monitorBtw01And08Leakage)
        writer.name("monitor_withdrawel_amount_limit_breach")
        nullableBooleanAdapter.toJson(writer, value.monitorWithdrawelAmountLimitBreach)
        writer.name("detection_interval")
        nullableIntAdapter.toJson(writer, value.detectionInterval)
        writer.name("impulse_ignore")
        nullableIntAdapter.toJson(writer, value.impulseIgnore)
        writer.name("time_ignore")
        nullableIntAdapter.toJson(writer, value.timeIgnore)
        writer.name("pressure_tolerance_band")
        nullableIntAdapter.toJson(writer, value.pressureToleranceBand)
        writer.name("pressure_drop")
        nullableIntAdapter.toJson(writer, value.pressureDrop)
        writer.name("detection_time")
        nullableIntAdapter.toJson(writer, value.detectionTime)
        writer.name("action_on_btw_0_1_and_0_8_leakage")
        nullableIntAdapter.toJson(writer, value.actionOnBtw01And08Leakage)
        writer.name("action_on_withdrawel_amount_limit_breach")
        nullableIntAdapter.toJson(writer, value.actionOnWithdrawelAmountLimitBreach)
        writer.name("withdrawel_amount_limit")
        nullableIntAdapter.toJson(writer, value.withdrawelAmountLimit)
        writer.name("sprinkler_mode_start_time")
        nullableIntAdapter.toJson(writer, value.sprinklerModeStartTime)
        writer.name("sprinkler_mode_stop_time")
        nullableIntAdapter.toJson(writer, value.sprinklerModeStopTime)
        writer.name("sprinkler_mode_active_monday")
        nullableBooleanAdapter.toJson(writer, value.sprinklerModeActiveMonday)
        writer.name("sprinkler_mode_active_tuesday")
        nullableBooleanAdapter.toJson(writer, value.sprinklerModeActiveTuesday)
        writer.name("sprinkler_mode_active_wednesday")
        nullableBooleanAdapter.toJson(writer, value.sprinklerModeActiveWednesday)
        writer.name("sprinkler_mode_active_thursday")
        nullableBooleanAdapter.toJson(writer, value.sprinklerModeActiveThursday)
        writer.name("sprinkler_mode_active_friday")
        nullableBooleanAdapter.toJson(writer, value.sprinklerModeActiveFriday)
        writer.name("sprinkler_mode_active_saturday")
        nullableBooleanAdapter.toJson(writer, value.sprinklerModeActiveSaturday)
        writer.name("sprinkler_mode_active_sunday")
        nullableBooleanAdapter.toJson(writer, value.sprinklerModeActiveSunday)
        writer.name("thresholds")
        // Each list element is written by Moshi's ApplianceConfigThreshold adapter, and a null
        // list follows the same null rule as the scalar properties.
        nullableListOfApplianceConfigThresholdAdapter.toJson(writer, value.thresholds)
        writer.endObject()
    }
}
