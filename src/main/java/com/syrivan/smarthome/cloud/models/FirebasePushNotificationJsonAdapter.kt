/*
 * Converts FirebasePushNotification objects to and from JSON objects with Moshi. Reading matches
 * each key against a fixed name table, decodes the value with a per-type adapter shared across
 * fields, and clears that field's bit in a mask. The mask then decides how the object is built:
 * the plain constructor is used when every field was present, and a defaults constructor is used
 * when some were absent. The defaults constructor is looked up by reflection once and cached in
 * constructorRef. Writing emits all fifteen fields in a fixed order, and unknown keys are skipped
 * when reading.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance that supplies the Int?, String? and Boolean? adapters, and one instance
 * can serve repeated reads and writes.
 */
class FirebasePushNotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FirebasePushNotification>() {
    /**
     * Index order is a contract with fromJson: selectName returns the position of the matched key,
     * so name i must pair with when-branch i and with mask bit 1 shl i. Reordering or inserting a
     * name here without changing both of those breaks decoding.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "content_available", "appliance_id", "location_id", "id", "type", "category",
            "timestamp", "sound", "title", "message", "eventReactionId", "is_read",
            "sku", "web_url", "button_label",
        )

    /**
     * Shared by all five Int? fields: content_available, location_id, type, category and
     * eventReactionId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(), "contentAvailable",
        )

    /**
     * Shared by all nine String? fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(), "applianceId",
        )

    /**
     * Used only for is_read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "isRead",
        )

    @Volatile
    private var constructorRef: Constructor<FirebasePushNotification>? = null

    /**
     * 46 is the exact length of GeneratedJsonAdapter(FirebasePushNotification).
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("FirebasePushNotification").append(')')
        }

    override fun fromJson(reader: JsonReader): FirebasePushNotification =
        reader.run {
            beginObject()
            // A key that is absent and a key given as JSON null both leave null here, and only
            // _mask tells the two cases apart.
            var contentAvailable: Int? = null
            var applianceId: String? = null
            var locationId: Int? = null
            var id: String? = null
            var type: Int? = null
            var category: Int? = null
            var timestamp: String? = null
            var sound: String? = null
            var title: String? = null
            var message: String? = null
            var eventReactionId: Int? = null
            var isRead: Boolean? = null
            var sku: String? = null
            var webUrl: String? = null
            var buttonLabel: String? = null
            // -1 sets every bit, so every parameter starts out wanting its default, and each
            // matched key clears its bit. Example: {"id":"a","title":"b"} clears 0x8 and 0x100,
            // which gives 0xFFFFFEF7.
            var _mask = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        contentAvailable = nullableIntAdapter.fromJson(reader)
                        _mask = _mask and 1.inv()
                    }
                    1 -> {
                        applianceId = nullableStringAdapter.fromJson(reader)
                        _mask = _mask and 2.inv()
                    }
                    2 -> {
                        locationId = nullableIntAdapter.fromJson(reader)
                        _mask = _mask and 4.inv()
                    }
                    3 -> {
                        id = nullableStringAdapter.fromJson(reader)
                        _mask = _mask and 8.inv()
                    }
                    4 -> {
                        type = nullableIntAdapter.fromJson(reader)
                        _mask = _mask and 0x10.inv()
                    }
                    5 -> {
                        category = nullableIntAdapter.fromJson(reader)
                        _mask = _mask and 0x20.inv()
                    }
                    6 -> {
                        timestamp = nullableStringAdapter.fromJson(reader)
                        _mask = _mask and 0x40.inv()
                    }
                    7 -> {
                        sound = nullableStringAdapter.fromJson(reader)
                        _mask = _mask and 0x80.inv()
                    }
                    8 -> {
                        title = nullableStringAdapter.fromJson(reader)
                        _mask = _mask and 0x100.inv()
                    }
                    9 -> {
                        message = nullableStringAdapter.fromJson(reader)
                        _mask = _mask and 0x200.inv()
                    }
                    10 -> {
                        eventReactionId = nullableIntAdapter.fromJson(reader)
                        _mask = _mask and 0x400.inv()
                    }
                    11 -> {
                        isRead = nullableBooleanAdapter.fromJson(reader)
                        _mask = _mask and 0x800.inv()
                    }
                    12 -> {
                        sku = nullableStringAdapter.fromJson(reader)
                        _mask = _mask and 0x1000.inv()
                    }
                    13 -> {
                        webUrl = nullableStringAdapter.fromJson(reader)
                        _mask = _mask and 0x2000.inv()
                    }
                    14 -> {
                        buttonLabel = nullableStringAdapter.fromJson(reader)
                        _mask = _mask and 0x4000.inv()
                    }
                    -1 -> {
                        // selectName does not consume an unmatched name, so both the name and its
                        // value must be skipped before the next hasNext().
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // 0xFFFF8000 is -1 with its low fifteen bits cleared, meaning all fifteen keys were
            // seen and no default is needed.
            if (_mask == 0xffff8000.toInt()) {
                return FirebasePushNotification(
                    contentAvailable, applianceId, locationId, id,
                    type, category, timestamp, sound, title,
                    message, eventReactionId, isRead, sku, webUrl,
                    buttonLabel,
                )
            }
            // Some key was missing. The defaults constructor takes _mask as an extra int, where a
            // set bit means that parameter uses its default, followed by a marker argument passed
            // as null.
            val localConstructor = constructorRef
                ?: FirebasePushNotification::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                contentAvailable, applianceId, locationId, id,
                type, category, timestamp, sound, title,
                message, eventReactionId, isRead, sku, webUrl,
                buttonLabel, _mask, null,
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value_: FirebasePushNotification?,
    ) {
        // A null value throws instead of writing JSON null, so callers that need nulls wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.run {
            // All fifteen names are written on every call. A null property goes to the writer's
            // null handling, which drops the name unless serializeNulls is on.
            beginObject()
            name("content_available")
            nullableIntAdapter.toJson(writer, value_.contentAvailable)
            name("appliance_id")
            nullableStringAdapter.toJson(writer, value_.applianceId)
            name("location_id")
            nullableIntAdapter.toJson(writer, value_.locationId)
            name("id")
            nullableStringAdapter.toJson(writer, value_.id)
            name("type")
            nullableIntAdapter.toJson(writer, value_.type)
            name("category")
            nullableIntAdapter.toJson(writer, value_.category)
            name("timestamp")
            nullableStringAdapter.toJson(writer, value_.timestamp)
            name("sound")
            nullableStringAdapter.toJson(writer, value_.sound)
            name("title")
            nullableStringAdapter.toJson(writer, value_.title)
            name("message")
            nullableStringAdapter.toJson(writer, value_.message)
            // Written in camelCase to match the read table, unlike the snake_case keys around it.
            name("eventReactionId")
            nullableIntAdapter.toJson(writer, value_.eventReactionId)
            name("is_read")
            nullableBooleanAdapter.toJson(writer, value_.isRead)
            name("sku")
            nullableStringAdapter.toJson(writer, value_.sku)
            name("web_url")
            nullableStringAdapter.toJson(writer, value_.webUrl)
            name("button_label")
            nullableStringAdapter.toJson(writer, value_.buttonLabel)
            endObject()
        }
    }
}
