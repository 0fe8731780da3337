/*
 * Converts Location values to and from JSON objects for Moshi, handing each property to a nullable
 * adapter obtained once from the Moshi instance at construction. Reading walks the object's keys,
 * matches each against a fixed option list by index, and records in a bit mask which of the
 * sixteen properties appeared. When all of them appeared, the plain constructor builds the result.
 * Otherwise Kotlin's default-argument constructor is looked up by reflection, cached in a field
 * shared across calls, and given the mask so that absent properties take their defaults. Writing
 * emits the sixteen keys in one fixed order.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class LocationJsonAdapter(moshi: Moshi): JsonAdapter<Location>() {

    /**
     * The position of each name here is the index selectName returns and the branch fromJson
     * takes, so reordering this list without renumbering the when branches stores values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "type", "role", "timezone", "water_cost", "energy_cost", "heating_type", "currency", "default_water_cost",
        "default_energy_cost", "default_heating_type", "emergency_shutdown_enable", "address", "rooms", "emergency_contacts")

    /**
     * The boxed Long type lets the adapter yield null for a JSON null, and the last argument names
     * the property when Moshi reports a failure to create the adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by name, role, timezone and currency.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by type, heatingType and defaultHeatingType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    /**
     * Shared by all four cost properties.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "waterCost")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emergencyShutdownEnable")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet(), "address")

    /**
     * The parameterized List type makes Moshi decode each element with the Room adapter.
     */
    private val nullableListOfRoomAdapter: JsonAdapter<List<Room>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Room::class.java), emptySet(), "rooms")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "emergencyContacts")

    /**
     * Holds the reflective constructor lookup. Volatile makes a value stored by one thread visible
     * to the others, and two threads racing here only repeat the lookup and store equivalent
     * constructors.
     */
    @Volatile
    private var constructorRef: Constructor<Location>? = null

    override fun toString(): String  = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Location? {
        // Each local stays null unless its key is read, so an absent property reaches the
        // constructor as null and is then replaced through the mask.
        var id: Long? = null
        var name: String? = null
        var type: Int? = null
        var role: String? = null
        var timezone: String? = null
        var waterCost: Float? = null
        var energyCost: Float? = null
        var heatingType: Int? = null
        var currency: String? = null
        var defaultWaterCost: Float? = null
        var defaultEnergyCost: Float? = null
        var defaultHeatingType: Int? = null
        var emergencyShutdownEnable: Boolean? = null
        var address: Address? = null
        var rooms: List<Room>? = null
        var emergencyContacts: List<String>? = null
        // A cleared bit marks a property present in the JSON
        var mask = -1

        // beginObject fails on input that is not a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 without consuming the name,
            // which is why the -1 branch must skip the name itself.
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableLongAdapter.fromJson(reader)
                    // Each branch clears the bit equal to its index. Index 0 clears bit 0 (0x1),
                    // and index 5 clears bit 5 (0x20).
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // name
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    // type
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    // role
                    role = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    // timezone
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    // A JSON null still clears the bit, so an explicit null counts as present and
                    // is kept instead of the default.
                    waterCost = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    energyCost = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    heatingType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    defaultWaterCost = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    defaultEnergyCost = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    defaultHeatingType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    emergencyShutdownEnable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    address = nullableAddressAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    rooms = nullableListOfRoomAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    emergencyContacts = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The low sixteen bits, one per property, are all cleared only when every key appeared.
        // The upper bits are never touched. A duplicate key overwrites the earlier value and
        // clears the same bit again.
        if (mask == 0xffff0000.toInt()) {
            // This path needs no reflection.
            return Location(id,
                name,
                type,
                role,
                timezone,
                waterCost,
                energyCost,
                heatingType,
                currency,
                defaultWaterCost,
                defaultEnergyCost,
                defaultHeatingType,
                emergencyShutdownEnable,
                address,
                rooms,
                emergencyContacts)
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Location> = this.constructorRef
                ?: Location::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Address::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell Kotlin's default-argument constructor which arguments to replace with
            // their declared defaults, and the trailing null fills the marker parameter. For JSON
            // holding only id and name, the mask is 0xfffffffc, so bits 2 to 15 are set and the
            // other fourteen properties take their null defaults.
            return localConstructor.newInstance(
                id,
                name,
                type,
                role,
                timezone,
                waterCost,
                energyCost,
                heatingType,
                currency,
                defaultWaterCost,
                defaultEnergyCost,
                defaultHeatingType,
                emergencyShutdownEnable,
                address,
                rooms,
                emergencyContacts,
                mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Location?) {
        // A null Location is rejected rather than written. Wrapping this adapter with nullSafe
        // handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and every key is passed to the
        // writer even when its value is null. Whether a null pair actually appears depends on the
        // writer's null handling.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)

        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)

        writer.name("water_cost")
        nullableFloatAdapter.toJson(writer, value_.waterCost)

        writer.name("energy_cost")
        nullableFloatAdapter.toJson(writer, value_.energyCost)

        writer.name("heating_type")
        nullableIntAdapter.toJson(writer, value_.heatingType)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)

        writer.name("default_water_cost")
        nullableFloatAdapter.toJson(writer, value_.defaultWaterCost)

        writer.name("default_energy_cost")
        nullableFloatAdapter.toJson(writer, value_.defaultEnergyCost)

        writer.name("default_heating_type")
        nullableIntAdapter.toJson(writer, value_.defaultHeatingType)

        writer.name("emergency_shutdown_enable")
        nullableBooleanAdapter.toJson(writer, value_.emergencyShutdownEnable)

        writer.name("address")
        // The nested address, room list and contact list are written by their own adapters from
        // Moshi, which produce a nested object and arrays.
        nullableAddressAdapter.toJson(writer, value_.address)

        writer.name("rooms")
        nullableListOfRoomAdapter.toJson(writer, value_.rooms)

        writer.name("emergency_contacts")
        nullableListOfStringAdapter.toJson(writer, value_.emergencyContacts)


        // Closes the object opened above. Every name written must have been followed by a value
        // for this call to succeed.
        writer.endObject()
    }
}
