// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: SharedPreferences
// property delegates, written from the app's callers.
package com.alretia.kaiteki

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A preference under key, or under the property's name; null removes it. */
private fun <T> SharedPreferences.preference(
    key: String?,
    read: SharedPreferences.(String) -> T,
    write: SharedPreferences.Editor.(String, T & Any) -> Unit,
) = object : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = read(key ?: property.name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = edit {
        if (value == null) remove(key ?: property.name) else write(key ?: property.name, value)
    }
}

/** A Boolean or String preference that reads as default while absent. */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.field(default: T, key: String): ReadWriteProperty<Any?, T> = preference(
    key,
    { (all[it] as T?) ?: default },
    { name, value -> if (value is Boolean) putBoolean(name, value) else putString(name, value.toString()) },
)

fun SharedPreferences.longField(key: String): ReadWriteProperty<Any?, Long?> =
    preference(key, { if (contains(it)) getLong(it, 0) else null }, { name, value -> putLong(name, value) })

fun SharedPreferences.stringField(key: String? = null): ReadWriteProperty<Any?, String?> =
    preference(key, { getString(it, null) }, { name, value -> putString(name, value) })
