/*
 * Converts Address to and from a JSON object by hand with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table and reads its value with one shared
 * nullable string adapter. It also clears one bit in a mask for each field it sees, and the mask
 * then picks between the plain constructor and a cached reflective default-argument constructor.
 * toJson writes the eight names in a fixed order and must be wrapped with nullSafe to accept a
 * null Address.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Address>() {
    /**
     * Order matters: selectName returns the position of a key in this list, and fromJson's
     * branches and mask bits rely on these indices.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "street",
            "city",
            "zipcode",
            "housenumber",
            "country",
            "country_code",
            "additionalInfo",
            "state",
        )

    /**
     * All eight properties are String?, so one adapter lookup serves every field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "street",
        )

    /**
     * Cached reflective constructor; concurrent first calls may each look it up, and the last
     * write wins.
     */
    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Address")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Address {
        var street: String? = null
        var city: String? = null
        var zipcode: String? = null
        var housenumber: String? = null
        var country: String? = null
        var countryCode: String? = null
        var additionalInfo: String? = null
        var state: String? = null

        // Starts with every bit set; a bit still set later tells the default-argument constructor
        // to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null yields null and still clears the bit, which matches
                    // the default here; a repeated key overwrites the earlier value.
                    street = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    housenumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    additionalInfo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The low eight bits are all clear only when all eight keys were present, and only then is
        // the plain constructor used.
        if (mask == 0xffffff00.toInt()) {
            return Address(
                street = street,
                city = city,
                zipcode = zipcode,
                housenumber = housenumber,
                country = country,
                countryCode = countryCode,
                additionalInfo = additionalInfo,
                state = state,
            )
        } else {
            // Example: if only city was read, mask is 0xfffffffd, so only bit 1 is clear and the
            // other seven parameters take their defaults through this constructor, whose trailing
            // int receives the mask.
            val localConstructor =
                constructorRef ?: Address::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                street,
                city,
                zipcode,
                housenumber,
                country,
                countryCode,
                additionalInfo,
                state,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Address?,
    ) {
        // toJson writes every name even for null properties; whether null pairs appear in the
        // output depends on the writer's own null serialization setting.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("housenumber")
        nullableStringAdapter.toJson(writer, value_.housenumber)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("additionalInfo")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
