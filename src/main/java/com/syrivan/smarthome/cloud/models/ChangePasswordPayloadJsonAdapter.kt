/*
 * Maps ChangePasswordPayload to and from a JSON object with "oldPassword", "newPassword" and
 * "email" keys, all read and written through one nullable String adapter. fromJson tracks the keys
 * that appear in mask0. It calls the constructor directly when all three are present, and
 * otherwise uses a cached reflective default-argument constructor. toJson writes all three keys in
 * a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ChangePasswordPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordPayload>() {
    /**
     * Positions 0, 1 and 2 match the when branches and mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oldPassword", "newPassword",
            "email")

    /**
     * This single String adapter serves all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "oldPassword")

    @Volatile
    private var constructorRef: Constructor<ChangePasswordPayload>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChangePasswordPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): ChangePasswordPayload {
        var oldPassword: String? = null
        var newPassword: String? = null
        var email: String? = null
        // Each recognised key clears its bit, even when its value is null. Unknown keys are
        // skipped, and a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    oldPassword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    newPassword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so all three keys were present.
        if (mask0 == 0xfffffff8.toInt()) {

            return ChangePasswordPayload(
                    oldPassword = oldPassword,
                    newPassword = newPassword,
                    email = email,
            )
        } else {
            // For example, input with only "email" leaves mask0 at 0xfffffffb. Bits 0 and 1 stay
            // set, so oldPassword and newPassword take their null defaults. The Constructor is
            // looked up once and then reused from constructorRef.
            val localConstructor: Constructor<ChangePasswordPayload> = this.constructorRef ?:
                    ChangePasswordPayload::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(oldPassword,
                    newPassword,
                    email,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordPayload?) {
        // A null payload is rejected here; wrap the adapter with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oldPassword")
        nullableStringAdapter.toJson(writer, value.oldPassword)
        writer.name("newPassword")
        nullableStringAdapter.toJson(writer, value.newPassword)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
