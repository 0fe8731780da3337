/*
 * Converts ShopAttributes to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed option table and reads known values through one shared nullable String adapter. It records
 * which keys it saw in a bit mask. The mask then decides between the plain constructor and a
 * reflective default-argument constructor, which is looked up once and cached. toJson always
 * writes the three keys in a fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopAttributes>() {
    /**
     * The option indices 0, 1 and 2 follow this key order and are the cases matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName", "department", "vatin")

    /**
     * A single adapter is shared by all three String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "companyName"
    )

    @Volatile
    private var constructorRef: Constructor<ShopAttributes>? = null


    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShopAttributes")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ShopAttributes {
        var companyName: String? = null
        var department: String? = null
        var vatin: String? = null
        // All bits start set. Clearing bit 0, 1 or 2 marks companyName, department or vatin as
        // present, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // companyName
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // department
                    department = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // vatin
                    vatin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // An unknown key and its whole value, nested or not, are discarded so that
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three low bits are cleared, every key appeared and no defaults are needed. For
        // example, with only companyName present the mask is 0xfffffffe, so the reflective branch
        // is taken.
        if (mask0 == 0xfffffff8.toInt()) {
            return ShopAttributes(
                companyName = companyName,
                department = department,
                vatin = vatin,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?:
                ShopAttributes::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter. The set bits in mask0 tell the
            // constructor which arguments to replace with their null defaults.
            return localConstructor.newInstance(
                companyName,
                department,
                vatin,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShopAttributes?
    ) {
        // A null value is refused here. Callers wanting null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)

        writer.name("department")
        nullableStringAdapter.toJson(writer, value_.department)

        writer.name("vatin")
        nullableStringAdapter.toJson(writer, value_.vatin)

        writer.endObject()
    }
}
