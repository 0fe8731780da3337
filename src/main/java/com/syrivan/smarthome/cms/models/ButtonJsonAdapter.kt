/*
 * Converts Button to and from JSON for Moshi. fromJson walks the keys of the object and reads each
 * known one with the adapter for its type, recording it in a bit mask. It then builds Button
 * directly when all keys were seen, or otherwise through a cached reflective constructor that
 * takes the mask. toJson writes the five keys in a fixed order.
 */
package com.syrivan.smarthome.cms.models

class ButtonJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<Button>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the when
     * branches in fromJson: 0 id, 1 Text, 2 action, 3 url, 4 style.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "id", "Text", "action", "url", "style")

    private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long?> =
        moshi.adapter(kotlin.Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "text")

    private val nullableActionAdapter: com.squareup.moshi.JsonAdapter<Button.Action?> =
        moshi.adapter(Button.Action::class.java, emptySet(), "action")

    private val nullableStyleAdapter: com.squareup.moshi.JsonAdapter<Button.Style?> =
        moshi.adapter(Button.Style::class.java, emptySet(), "style")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<Button>? = null

    /**
     * Capacity 28 is the exact length of the text: 21 + 6 + 1 characters.
     */
    override fun toString(): kotlin.String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Button").append(')')
        }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): Button {
        var id: kotlin.Long? = null
        var text: kotlin.String? = null
        var action: Button.Action? = null
        var url: kotlin.String? = null
        var style: Button.Style? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    run {
                        id = nullableLongAdapter.fromJson(reader)
                        // An explicit null still counts as present, because the bit is cleared
                        // whatever the value is, and a repeated key overwrites the earlier value.
                        mask = mask and 0xfffffffe.toInt()
                    }
                1 ->
                    run {
                        text = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffffd.toInt()
                    }
                2 ->
                    run {
                        action = nullableActionAdapter.fromJson(reader)
                        mask = mask and 0xfffffffb.toInt()
                    }
                3 ->
                    run {
                        url = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffff7.toInt()
                    }
                4 ->
                    run {
                        style = nullableStyleAdapter.fromJson(reader)
                        mask = mask and 0xffffffef.toInt()
                    }
                -1 -> {
                    // Keys that are not in options are skipped along with their values, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all five low bits are cleared, every key was seen: -1 with bits 0 to 4 off is
        // 0xffffffe0.
        if (mask == 0xffffffe0.toInt()) {
            return Button(
                id = id,
                text = text,
                action = action,
                url = url,
                style = style,
            )
        } else {
            // For {"id":5,"url":"x"} the mask is 0xfffffff6. Its set bits 1, 2 and 4 tell this
            // Kotlin default-arguments constructor to use the defaults for text, action and style,
            // which are null, and null is passed for the marker.
            val localConstructor: java.lang.reflect.Constructor<Button> = this.constructorRef ?:
                Button::class.java.getDeclaredConstructor(kotlin.Long::class.javaObjectType,
                kotlin.String::class.java, Button.Action::class.java, kotlin.String::class.java,
                Button.Style::class.java, kotlin.Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                id,
                text,
                action,
                url,
                style,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With the writer's default of serializeNulls off, a null property is left out along with
        // its name.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("Text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("action")
        nullableActionAdapter.toJson(writer, value_.action)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("style")
        nullableStyleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }
}
