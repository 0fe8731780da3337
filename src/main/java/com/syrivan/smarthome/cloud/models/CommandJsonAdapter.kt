/*
 * Converts Command to and from JSON objects for Moshi. fromJson walks the object's keys and
 * matches each against options by index. It reads the value with one of two shared nullable
 * adapters and clears that key's bit in mask0. The mask then picks either the plain constructor or
 * the cached defaults constructor. toJson writes the eleven keys in the same fixed order. The
 * index order in options, the when branches and the mask bits must stay aligned.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommandJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Command>() {
  /**
   * The index of each name here is what selectName returns, and it picks both the when branch and
   * the mask bit; for example "valve_open" is index 5 and clears bit 5 (0x20).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("temp_user_unlock_on",
      "reason_for_change", "pressure_measurement_running", "buzzer_on", "buzzer_sound_profile",
      "valve_open", "measure_now", "get_current_measurement", "filter_status_reset",
      "co2_status_reset", "cleaning_mode")

  /**
   * One adapter serves all nine Boolean properties; the last argument is the property name Moshi
   * uses in error messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "tempUserUnlockOn")

  /**
   * Shared by reason_for_change and buzzer_sound_profile; a JSON value that is not a whole number
   * makes the reader throw instead of storing it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reasonForChange")

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(Command)", counted as 21 + 7 + 1
   * characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Command").append(')') }

  /**
   * A missing key and an explicit JSON null both leave a property null, but only a key that is
   * present clears its mask bit.
   */
  override fun fromJson(reader: JsonReader): Command {
    var tempUserUnlockOn: Boolean? = null
    var reasonForChange: Int? = null
    var pressureMeasurementRunning: Boolean? = null
    var buzzerOn: Boolean? = null
    var buzzerSoundProfile: Int? = null
    var valveOpen: Boolean? = null
    var measureNow: Boolean? = null
    var getCurrentMeasurement: Boolean? = null
    var filterStatusReset: Boolean? = null
    var co2StatusReset: Boolean? = null
    var cleaningMode: Boolean? = null
    // All 32 bits start set, and bit i is cleared when the key at options index i is read, so bits
    // still set mark properties that must take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value; its bit is already cleared,
      // so the mask does not change.
      when (reader.selectName(options)) {
        0 -> {
          tempUserUnlockOn = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          reasonForChange = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pressureMeasurementRunning = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          buzzerOn = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          buzzerSoundProfile = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          valveOpen = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          measureNow = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          getCurrentMeasurement = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          filterStatusReset = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          co2StatusReset = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          cleaningMode = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // selectName gives -1 for a name not in options, and the name and its whole value,
          // nested or not, are skipped, so unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was read: use the primary constructor; otherwise the synthetic one fills in defaults.
    return if (mask0 == 0xfffff800.toInt()) {
      // Clearing all eleven low bits leaves exactly 0xfffff800, which means every key appeared.
      Command(
          tempUserUnlockOn = tempUserUnlockOn,
          reasonForChange = reasonForChange,
          pressureMeasurementRunning = pressureMeasurementRunning,
          buzzerOn = buzzerOn,
          buzzerSoundProfile = buzzerSoundProfile,
          valveOpen = valveOpen,
          measureNow = measureNow,
          getCurrentMeasurement = getCurrentMeasurement,
          filterStatusReset = filterStatusReset,
          co2StatusReset = co2StatusReset,
          cleaningMode = cleaningMode
      )
    } else {
      // Kotlin's defaults constructor takes the eleven arguments, then the int mask and a marker
      // parameter; it is found once by reflection and kept in constructorRef.
      val localConstructor: Constructor<Command> = this.constructorRef ?:
          Command::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only buzzer_on and valve_open were present, mask0 is -1 with bits 3 and 5
      // cleared (0xffffffd7), so the other nine parameters take their default of null and the
      // trailing null fills the marker slot.
      localConstructor.newInstance(
          tempUserUnlockOn,
          reasonForChange,
          pressureMeasurementRunning,
          buzzerOn,
          buzzerSoundProfile,
          valveOpen,
          measureNow,
          getCurrentMeasurement,
          filterStatusReset,
          co2StatusReset,
          cleaningMode,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eleven keys in options order and passes null properties to the nullable adapters;
   * whether a null property's key appears in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: Command?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("temp_user_unlock_on")
    nullableBooleanAdapter.toJson(writer, value_.tempUserUnlockOn)
    writer.name("reason_for_change")
    nullableIntAdapter.toJson(writer, value_.reasonForChange)
    writer.name("pressure_measurement_running")
    nullableBooleanAdapter.toJson(writer, value_.pressureMeasurementRunning)
    writer.name("buzzer_on")
    nullableBooleanAdapter.toJson(writer, value_.buzzerOn)
    writer.name("buzzer_sound_profile")
    nullableIntAdapter.toJson(writer, value_.buzzerSoundProfile)
    writer.name("valve_open")
    nullableBooleanAdapter.toJson(writer, value_.valveOpen)
    writer.name("measure_now")
    nullableBooleanAdapter.toJson(writer, value_.measureNow)
    writer.name("get_current_measurement")
    nullableBooleanAdapter.toJson(writer, value_.getCurrentMeasurement)
    writer.name("filter_status_reset")
    nullableBooleanAdapter.toJson(writer, value_.filterStatusReset)
    writer.name("co2_status_reset")
    nullableBooleanAdapter.toJson(writer, value_.co2StatusReset)
    writer.name("cleaning_mode")
    nullableBooleanAdapter.toJson(writer, value_.cleaningMode)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor stored by one thread is seen by others; if two threads race, both
   * look up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Command>? = null
}
