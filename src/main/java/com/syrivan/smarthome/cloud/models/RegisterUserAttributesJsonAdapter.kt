/*
 * Converts RegisterUserAttributes to and from JSON with Moshi's streaming reader and writer.
 * Reading stores each known key in a local variable through three child adapters and skips unknown
 * keys. The data class is built only after the whole object has been read, so the two required
 * flags can be checked at the end. Writing emits every property under the same key names in a
 * fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.syrivan.smarthome.cloud.models.RegisterUserAttributes.Salutation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterUserAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterUserAttributes>() {

    /**
     * The indices here are what selectName returns, and they must match the branches in fromJson.
     * For example, "email" is at index 5 and lands in branch 5, so inserting or reordering a name
     * shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "salutation",
            "username",
            "password",
            "firstName",
            "lastName",
            "email",
            "address",
            "zip",
            "city",
            "phone",
            "language",
            "country",
            "tAndC",
            "privacy"
        )

    private val nullableSalutationAdapter: JsonAdapter<Salutation?> =
        moshi.adapter(
            Salutation::class.java,
            emptySet(),
            "salutation"
        )

    /**
     * One string adapter is reused for all eleven string properties, not only username.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "username")

    /**
     * Used for both required flags, tAndC and privacy.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "tAndC")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegisterUserAttributes)"
    }

    override fun fromJson(reader: JsonReader): RegisterUserAttributes {
        reader.beginObject()
        var salutation: Salutation? = null
        var username: String? = null
        var password: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var address: String? = null
        var zip: String? = null
        var city: String? = null
        var phone: String? = null
        var language: String? = null
        var country: String? = null
        // The flags start as nullable Boolean so that an absent key can be told apart from an
        // explicit false.
        var tAndC: Boolean? = null
        var privacy: Boolean? = null
        while (reader.hasNext()) {
            // For the optional fields, an absent key and an explicit JSON null both leave the
            // local at null. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> salutation = nullableSalutationAdapter.fromJson(reader)
                1 -> username = nullableStringAdapter.fromJson(reader)
                2 -> password = nullableStringAdapter.fromJson(reader)
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> email = nullableStringAdapter.fromJson(reader)
                6 -> address = nullableStringAdapter.fromJson(reader)
                7 -> zip = nullableStringAdapter.fromJson(reader)
                8 -> city = nullableStringAdapter.fromJson(reader)
                9 -> phone = nullableStringAdapter.fromJson(reader)
                10 -> language = nullableStringAdapter.fromJson(reader)
                11 -> country = nullableStringAdapter.fromJson(reader)
                // If the adapter yields null for tAndC (and likewise for privacy below), reading
                // fails at once with unexpectedNull instead of storing it.
                12 ->
                    tAndC =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tAndC",
                            "tAndC",
                            reader
                        )
                13 ->
                    privacy =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "privacy",
                            "privacy",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name and then its whole
                    // value are skipped to keep the reader aligned on the next entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing tAndC or privacy key throws missingProperty here. For example, {"tAndC":true}
        // alone fails on privacy.
        return RegisterUserAttributes(
            salutation = salutation,
            username = username,
            password = password,
            firstName = firstName,
            lastName = lastName,
            email = email,
            address = address,
            zip = zip,
            city = city,
            phone = phone,
            language = language,
            country = country,
            tAndC = tAndC ?: throw Util.missingProperty("tAndC", "tAndC", reader),
            privacy = privacy ?: throw Util.missingProperty("privacy", "privacy", reader)
        )
    }

    /**
     * A null value is rejected with NullPointerException, so callers that need null output must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RegisterUserAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("salutation")
        nullableSalutationAdapter.toJson(writer, value_.salutation)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("tAndC")
        booleanAdapter.toJson(writer, value_.tAndC)
        writer.name("privacy")
        booleanAdapter.toJson(writer, value_.privacy)
        writer.endObject()
    }
}
