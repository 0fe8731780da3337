/*
 * Converts JSON objects to and from Appliance values with Moshi, mapping snake_case keys to its 21
 * properties. Each property type gets one nested adapter, looked up once from the Moshi instance
 * when this adapter is built and shared by every field of that type. While reading, a bit mask
 * records which keys were present. When all 21 were seen, the Appliance constructor is called
 * directly; otherwise the mask goes to the Kotlin defaults constructor through reflection, so
 * absent keys fall back to the constructor's default values. Writing emits every key in a fixed
 * order and hands each value to the matching nested adapter.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

public class ApplianceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Appliance>() {
  /**
   * A name's position in this list is the index selectName returns. fromJson ties index i to both
   * its when branch i and bit i of mask0, so adding, removing or reordering a name means changing
   * all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appliance_id", "installation_date",
      "name", "serial_number", "type", "version", "timezone", "role", "registration_complete",
      "calculate_average_since", "pressure_notification", "snoozed_from", "snoozed_until",
      "snooze_status", "config", "last_pressure_measurement", "data_latest", "command",
      "notifications", "status", "installer")

  /**
   * One String adapter serves applianceId, name, serialNumber, version and role. The third
   * argument only labels the field in Moshi's error messages; it does not limit where the adapter
   * is used.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "applianceId")

  /**
   * Shared by installationDate, calculateAverageSince, snoozedFrom and snoozedUntil. The Moshi
   * instance must supply an adapter for OffsetDateTime, because Moshi's built-in adapters do not
   * cover java.time types.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "installationDate")

  /**
   * The boxed Integer type (javaObjectType) lets a JSON null read as null instead of failing. This
   * adapter is shared by type and timezone.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * The boxed Boolean type allows null, as with the Int adapter. It is shared by
   * registrationComplete and pressureNotification.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "registrationComplete")

  private val nullableSnoozeStatusAdapter:
      JsonAdapter<Appliance.SnoozeStatus?> =
      moshi.adapter(Appliance.SnoozeStatus::class.java, emptySet(), "snoozeStatus")

  private val nullableApplianceConfigAdapter: JsonAdapter<ApplianceConfig?> =
      moshi.adapter(ApplianceConfig::class.java, emptySet(), "config")

  private val nullablePressureMeasurementResultAdapter:
      JsonAdapter<PressureMeasurementResult?> =
      moshi.adapter(PressureMeasurementResult::class.java, emptySet(), "lastPressureMeasurement")

  private val nullableApplianceDataLatestAdapter: JsonAdapter<ApplianceDataLatest?> =
      moshi.adapter(ApplianceDataLatest::class.java, emptySet(), "dataLatest")

  private val nullableCommandAdapter: JsonAdapter<Command?> =
      moshi.adapter(Command::class.java, emptySet(), "command")

  /**
   * The parameterized List type makes Moshi resolve an element adapter for ApplianceNotification.
   * The list itself may be null.
   */
  private val nullableListOfApplianceNotificationAdapter: JsonAdapter<List<ApplianceNotification>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApplianceNotification::class.java),
      emptySet(), "notifications")

  private val nullableListOfApplianceStatusAdapter: JsonAdapter<List<ApplianceStatus>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApplianceStatus::class.java),
      emptySet(), "status")

  private val nullableInstallerAdapter: JsonAdapter<Installer?> =
      moshi.adapter(Installer::class.java, emptySet(), "installer")

  @Volatile
  private var constructorRef: Constructor<Appliance>? = null

  /**
   * A capacity of 31 is the exact length of the text "GeneratedJsonAdapter(Appliance)": 21 + 9 + 1
   * characters.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Appliance").append(')') }

  /**
   * Keys may arrive in any order and each is optional. A repeated key overwrites the earlier
   * value. A key present with JSON null still counts as set, so null is passed to the constructor
   * instead of the default.
   */
  public override fun fromJson(reader: JsonReader): Appliance {
    var applianceId: String? = null
    var installationDate: OffsetDateTime? = null
    var name: String? = null
    var serialNumber: String? = null
    var type: Int? = null
    var version: String? = null
    var timezone: Int? = null
    var role: String? = null
    var registrationComplete: Boolean? = null
    var calculateAverageSince: OffsetDateTime? = null
    var pressureNotification: Boolean? = null
    var snoozedFrom: OffsetDateTime? = null
    var snoozedUntil: OffsetDateTime? = null
    var snoozeStatus: Appliance.SnoozeStatus? = null
    var config: ApplianceConfig? = null
    var lastPressureMeasurement: PressureMeasurementResult? = null
    var dataLatest: ApplianceDataLatest? = null
    var command: Command? = null
    var notifications: List<ApplianceNotification>? = null
    var status: List<ApplianceStatus>? = null
    var installer: Installer? = null
    // Starts with all bits set, meaning every parameter takes its default. Reading the key at
    // option index i clears bit i, so only bits 0 through 20 ever change.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          applianceId = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe is the inverse of 1 and clears bit 0. Each later branch clears the next
          // bit; for example, index 5 (version) uses 0xffffffdf, the inverse of 1 shl 5.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          installationDate = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          serialNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          timezone = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          role = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          registrationComplete = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          calculateAverageSince = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          pressureNotification = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          snoozedFrom = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          snoozedUntil = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          snoozeStatus = nullableSnoozeStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          config = nullableApplianceConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          lastPressureMeasurement = nullablePressureMeasurementResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          dataLatest = nullableApplianceDataLatestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          command = nullableCommandAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          notifications = nullableListOfApplianceNotificationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          status = nullableListOfApplianceStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          installer = nullableInstallerAdapter.fromJson(reader)
          // Index 20 clears bit 20 with 0xffefffff, the highest bit in use; the 11 bits above it
          // stay set.
          mask0 = mask0 and 0xffefffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 is -1 with bits 0 through 20 cleared, which happens only when all 21 keys were
    // present. Example: a body with just appliance_id and name leaves mask0 at 0xfffffffa, so this
    // test fails and the reflective path runs with defaults for the other 19 parameters.
    if (mask0 == 0xffe00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Appliance(
        applianceId = applianceId,
        installationDate = installationDate,
        name = name,
        serialNumber = serialNumber,
        type = type,
        version = version,
        timezone = timezone,
        role = role,
        registrationComplete = registrationComplete,
        calculateAverageSince = calculateAverageSince,
        pressureNotification = pressureNotification,
        snoozedFrom = snoozedFrom,
        snoozedUntil = snoozedUntil,
        snoozeStatus = snoozeStatus,
        config = config,
        lastPressureMeasurement = lastPressureMeasurement,
        dataLatest = dataLatest,
        command = command,
        notifications = notifications,
        status = status,
        installer = installer
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached).
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val localConstructor = this.constructorRef ?:
        (Appliance::class.java.getDeclaredConstructor(String::class.java, OffsetDateTime::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
        Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
        OffsetDateTime::class.java, Boolean::class.javaObjectType, OffsetDateTime::class.java,
        OffsetDateTime::class.java, Appliance.SnoozeStatus::class.java, ApplianceConfig::class.java,
        PressureMeasurementResult::class.java, ApplianceDataLatest::class.java,
        Command::class.java, List::class.java, List::class.java, Installer::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching here means later calls skip getDeclaredConstructor. The parameter list must
        // match the Appliance constructor's types in order, followed by the Int mask and the
        // marker type, or the lookup throws.
        this.constructorRef = it })
    // Arguments follow the constructor's parameter order, then mask0, whose set bits tell the
    // defaults constructor which arguments to ignore and replace with defaults, then a null marker
    // that only selects this signature. Exceptions thrown by the constructor reach the caller
    // wrapped by newInstance as reflective exceptions.
    return localConstructor.newInstance(
        applianceId,
        installationDate,
        name,
        serialNumber,
        type,
        version,
        timezone,
        role,
        registrationComplete,
        calculateAverageSince,
        pressureNotification,
        snoozedFrom,
        snoozedUntil,
        snoozeStatus,
        config,
        lastPressureMeasurement,
        dataLatest,
        command,
        notifications,
        status,
        installer,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes all 21 keys in the same order as options. A null property goes through its nullable
   * adapter as JSON null, and whether its key is kept then depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Appliance?): Unit {
    // Only the top-level value must be non-null; null nested properties are handled by the
    // nullable adapters below.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appliance_id")
    nullableStringAdapter.toJson(writer, value_.applianceId)
    writer.name("installation_date")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.installationDate)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("serial_number")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("timezone")
    nullableIntAdapter.toJson(writer, value_.timezone)
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("registration_complete")
    nullableBooleanAdapter.toJson(writer, value_.registrationComplete)
    writer.name("calculate_average_since")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.calculateAverageSince)
    writer.name("pressure_notification")
    nullableBooleanAdapter.toJson(writer, value_.pressureNotification)
    writer.name("snoozed_from")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.snoozedFrom)
    writer.name("snoozed_until")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.snoozedUntil)
    writer.name("snooze_status")
    nullableSnoozeStatusAdapter.toJson(writer, value_.snoozeStatus)
    writer.name("config")
    nullableApplianceConfigAdapter.toJson(writer, value_.config)
    writer.name("last_pressure_measurement")
    nullablePressureMeasurementResultAdapter.toJson(writer, value_.lastPressureMeasurement)
    writer.name("data_latest")
    nullableApplianceDataLatestAdapter.toJson(writer, value_.dataLatest)
    writer.name("command")
    nullableCommandAdapter.toJson(writer, value_.command)
    writer.name("notifications")
    nullableListOfApplianceNotificationAdapter.toJson(writer, value_.notifications)
    writer.name("status")
    nullableListOfApplianceStatusAdapter.toJson(writer, value_.status)
    writer.name("installer")
    nullableInstallerAdapter.toJson(writer, value_.installer)
    writer.endObject()
  }
}
