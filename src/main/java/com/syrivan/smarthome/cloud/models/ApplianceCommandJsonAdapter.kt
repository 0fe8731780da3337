/*
 * Converts ApplianceCommand to and from a JSON object with the keys appliance_id, type, commandb64
 * and command, and hands each value to an adapter taken from the given Moshi instance. While
 * reading, it records which keys appeared in a bit mask. If all four keys appeared, it uses the
 * plain constructor. Otherwise it uses a reflected defaults constructor, which it looks up once
 * and then caches. Writing always emits all four names in the same order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplianceCommandJsonAdapter(moshi: Moshi) : JsonAdapter<ApplianceCommand>() {

    /**
     * The index of each name here is the value that selectName returns, so this order must match
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appliance_id",
        "type", "commandb64", "command")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "applianceId")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null can be read as a null type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")


    private val nullableCommandAdapter: JsonAdapter<Command?> = moshi.adapter(Command::class.java,
        emptySet(), "command")

    /**
     * This is filled on first use and then reused; Volatile makes a constructor stored by one
     * thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApplianceCommand>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApplianceCommand)"

    override fun fromJson(reader: JsonReader): ApplianceCommand {
        reader.beginObject()
        // All bits start set. Bits 0 to 3 are cleared as appliance_id, type, commandb64 and
        // command are read, which marks the fields that were present.
        var mask0 = -1
        var applianceId: String? = null

        var type: Int? = null
        var commandb64: String? = null

        var command: Command? = null


        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    applianceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    commandb64 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    command = nullableCommandAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFF0 only when all four low bits were cleared, meaning every key
        // appeared, even if its value was null.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            ApplianceCommand(applianceId, type, commandb64, command)
        } else {
            // Any bits still set tell the defaults constructor which parameters take their
            // defaults. For example, if only type is present the mask is 0xFFFFFFFD, so
            // applianceId, commandb64 and command fall back to null.
            val localConstructor = constructorRef
                ?: ApplianceCommand::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, String::class.java, Command::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(applianceId, type, commandb64, command,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplianceCommand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appliance_id")
        nullableStringAdapter.toJson(writer, value_.applianceId)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("commandb64")
        nullableStringAdapter.toJson(writer, value_.commandb64)

        writer.name("command")
        nullableCommandAdapter.toJson(writer, value_.command)

        writer.endObject()
    }
}
