/*
 * Reads and writes ChangeEmailPayload.UserAttributes as a JSON object with a single "email"
 * string, using the same scheme as the outer payload adapter. A bit mask of seen keys chooses
 * between direct construction and a cached reflective constructor that supplies defaults.
 */
package com.syrivan.smarthome.cloud.models

import com.syrivan.smarthome.cloud.models.ChangeEmailPayload.UserAttributes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ChangeEmailPayload_UserAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<UserAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<UserAttributes>? = null

    /**
     * The capacity 55 is the exact result length: 21 prefix characters plus 33 for the type name
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ChangeEmailPayload.UserAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAttributes {
        var email: String? = null
        // Bit 0 clears when "email" is read, including an explicit null. Other keys leave the mask
        // unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means email was present, so its value is used as is.
        if (mask0 == 0xfffffffe.toInt()) {

            return UserAttributes(
                    email = email,
            )
        } else {
            // This branch runs only when email is absent. mask0 then stays -1, so the constructor
            // applies email's declared default instead of the null local.
            val localConstructor: Constructor<UserAttributes> = this.constructorRef ?:
                    UserAttributes::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(email,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        // Runs even when email is null, and the writer decides whether the key appears.
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
