/*
 * Converts between a JSON object with seven address keys and a UserAddress, and one shared
 * nullable String adapter handles every value. fromJson reads keys in any order and clears one bit
 * of mask0 per key. After the object closes, it uses the direct constructor only if all seven keys
 * arrived; otherwise it uses a reflective defaults constructor that is cached in constructorRef.
 * toJson writes all seven names in declaration order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserAddressJsonAdapter(moshi: Moshi) : JsonAdapter<UserAddress>() {
    /**
     * selectName returns the index in this list, and fromJson maps indices 0 to 6 to properties in
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "streetName",
        "streetNumber",
        "zip",
        "city",
        "region",
        "state",
        "country"
    )

    /**
     * Shared by all seven keys, since each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "streetName")

    /**
     * Written after the first lookup; a race between threads only repeats the lookup, because each
     * thread stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserAddress>? = null

    /**
     * The capacity 33 is the exact length: 21 for the prefix, 11 for UserAddress and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserAddress").append(')') }

    override fun fromJson(reader: JsonReader): UserAddress {
        var streetName: String? = null
        var streetNumber: String? = null
        var zip: String? = null
        var city: String? = null
        var region: String? = null
        var state: String? = null
        var country: String? = null
        // Bit n is cleared when the key at index n in options is read, from bit 0 (streetName) to
        // bit 6 (country).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values, so extra data such as nested
                    // objects is tolerated.
                    reader.skipValue()
                }
                0 -> {
                    streetName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    streetNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    zip = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                3 -> {
                    city = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    region = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    state = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    country = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv())
                }
            }
        }
        reader.endObject()
        // Seven cleared bits give 0xffffff80 (-128). For {"zip":"1","city":"X"} the mask is
        // 0xfffffff3, so the reflective path passes the other five as defaults, which UserAddress
        // declares as null.
        if (mask0 == 0xffffff80.toInt()) {
            return UserAddress(
                streetName = streetName,
                streetNumber = streetNumber,
                zip = zip,
                city = city,
                region = region,
                state = state,
                country = country
            )
        }
        // The parameter list must stay in step with UserAddress: seven Strings in property order,
        // then the Int mask and the marker; a mismatch makes the lookup throw.
        val localConstructor: Constructor<UserAddress> = this.constructorRef ?:
                UserAddress::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it }
        // The final null fills the marker parameter; mask0 tells the constructor which of the
        // seven parameters to replace with defaults.
        return localConstructor.newInstance(
            streetName,
            streetNumber,
            zip,
            city,
            region,
            state,
            country,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAddress?) {
        // Non-null input is required; callers that need to write null wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties still pass through the String adapter, so whether they appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("streetName")
        this.nullableStringAdapter.toJson(writer, value_.streetName)
        writer.name("streetNumber")
        this.nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("zip")
        this.nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.name("region")
        this.nullableStringAdapter.toJson(writer, value_.region)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value_.state)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
