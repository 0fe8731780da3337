/*
 * Converts PressureMeasurementResult objects to and from JSON objects with ten snake_case keys.
 * Six delegate adapters are resolved from Moshi when this adapter is built, and properties of the
 * same type share one adapter. fromJson reads the keys in any order and tracks which of them
 * appeared in a ten-bit mask. It then builds the result directly or through a cached reflective
 * constructor that applies defaults for absent keys. toJson writes all ten keys in declaration
 * order.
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

class PressureMeasurementResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PressureMeasurementResult>() {
  /**
   * The position of each name is its branch number in fromJson, from 0 for id to 9 for
   * pressure_curve. Reordering this list without changing the when branches would store values in
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "status",
      "error_message",
      "start_time",
      "estimated_time_of_completion",
      "leakage",
      "level",
      "drop_of_pressure",
      "total_duration",
      "pressure_curve",
  )

  /**
   * This adapter is shared by id, status and error_message, although only id is given as the name
   * here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

  /**
   * Moshi has no built-in adapter for java.time types, so the Moshi instance must have one
   * registered for OffsetDateTime or this lookup fails. The adapter serves both start_time and
   * estimated_time_of_completion.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "startTime",
    )

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "leakage",
    )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "level",
    )

  /**
   * This adapter is shared by drop_of_pressure and total_duration.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "dropOfPressure",
    )

  private val nullableListOfPressureCurveAdapter: JsonAdapter<List<PressureCurve>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PressureCurve::class.java,
        ),
        emptySet(),
        "pressureCurve",
    )

  /**
   * Starts as null and is filled on the first fromJson that lacks a key; racing threads may each
   * look up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PressureMeasurementResult>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PressureMeasurementResult").append(')')
  }

  override fun fromJson(reader: JsonReader): PressureMeasurementResult {
    var id: String? = null
    var status: String? = null
    var errorMessage: String? = null
    var startTime: OffsetDateTime? = null
    var estimatedTimeOfCompletion: OffsetDateTime? = null
    var leakage: Boolean? = null
    var level: Int? = null
    var dropOfPressure: Float? = null
    var totalDuration: Float? = null
    var pressureCurve: List<PressureCurve>? = null
    // Bit i is cleared when key i of options is read, so the ten keys use bits 0 to 9 and the
    // higher bits stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, and its bit is already
      // clear.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          startTime = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          estimatedTimeOfCompletion = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          leakage = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          level = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          dropOfPressure = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          totalDuration = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          pressureCurve = nullableListOfPressureCurveAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Keys that are not in options are dropped together with their values, so extra fields
          // do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with bits 0 to 9 cleared, which means all ten keys appeared. For example,
    // JSON with only id and level clears bits 0 and 6, which gives 0xffffffbe, so the else branch
    // runs.
    if (mask0 == 0xfffffc00.toInt()) {
      return PressureMeasurementResult(
          id = id,
          status = status,
          errorMessage = errorMessage,
          startTime = startTime,
          estimatedTimeOfCompletion = estimatedTimeOfCompletion,
          leakage = leakage,
          level = level,
          dropOfPressure = dropOfPressure,
          totalDuration = totalDuration,
          pressureCurve = pressureCurve,
      )
    } else {
      // The parameter types must match the primary constructor in order, followed by the Int mask
      // and the marker that Kotlin adds for default arguments. If they do not match,
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<PressureMeasurementResult> =
          this.constructorRef ?:
              PressureMeasurementResult::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, OffsetDateTime::class.java,
              OffsetDateTime::class.java, Boolean::class.javaObjectType,
              Int::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Each set bit in mask0 makes the constructor use that property's default (null here)
      // instead of the placeholder passed in. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          id,
          status,
          errorMessage,
          startTime,
          estimatedTimeOfCompletion,
          leakage,
          level,
          dropOfPressure,
          totalDuration,
          pressureCurve,
          mask0,
          null,
      )
    }
  }

  /**
   * Every property is written even when it is null, and whether a null pair appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PressureMeasurementResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("start_time")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.startTime)
    writer.name("estimated_time_of_completion")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.estimatedTimeOfCompletion)
    writer.name("leakage")
    nullableBooleanAdapter.toJson(writer, value_.leakage)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("drop_of_pressure")
    nullableFloatAdapter.toJson(writer, value_.dropOfPressure)
    writer.name("total_duration")
    nullableFloatAdapter.toJson(writer, value_.totalDuration)
    writer.name("pressure_curve")
    nullableListOfPressureCurveAdapter.toJson(writer, value_.pressureCurve)
    writer.endObject()
  }
}
