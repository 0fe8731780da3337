// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: navigation,
// saved-state and preference helpers, written from the app's callers.
package com.alretia.kaiteki.architecture

import android.content.SharedPreferences
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun Fragment.navigate(directions: NavDirections) = findNavController().navigate(directions)

fun Fragment.navigate(@IdRes id: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
    findNavController().navigate(id, args, navOptions)

/** Navigates only when the action exists from the current destination, so a repeated tap does nothing. */
fun Fragment.navigateSafe(directions: NavDirections) {
    val controller = findNavController()
    if (controller.currentDestination?.getAction(directions.actionId) != null) controller.navigate(directions)
}

fun Fragment.popBackStack() {
    findNavController().popBackStack()
}

/** A property kept in the SavedStateHandle under key, or under the property's name. */
fun <T> SavedStateHandle.field(key: String? = null): ReadWriteProperty<Any?, T?> =
    object : ReadWriteProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = get<T>(key ?: property.name)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            set(key ?: property.name, value)
        }
    }

fun <T> SavedStateHandle.fieldNonNull(default: T, key: String? = null): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = get<T>(key ?: property.name) ?: default

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            set(key ?: property.name, value)
        }
    }

/** Emits the preference's value, or null while it is absent, now and on each change. */
private fun <T> SharedPreferences.valueFlow(key: String, read: SharedPreferences.() -> T): Flow<T?> = callbackFlow {
    fun send() = trySend(if (contains(key)) read() else null)
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed -> if (changed == key) send() }
    registerOnSharedPreferenceChangeListener(listener)
    send()
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}

fun SharedPreferences.intFlow(key: String): Flow<Int?> = valueFlow(key) { getInt(key, 0) }

fun SharedPreferences.longFlow(key: String): Flow<Long?> = valueFlow(key) { getLong(key, 0) }

/** The label with each {argument} replaced by its value from args. */
fun NavDestination.labelWithArgs(args: Bundle?): CharSequence? {
    val label = label ?: return null
    return Regex("\\{(.+?)\\}").replace(label) { match ->
        @Suppress("DEPRECATION")
        args?.get(match.groupValues[1])?.toString() ?: match.value
    }
}

/** Collects the flow while owner is at least started. */
fun <T> Flow<T>.launchAndCollectWithLifecycleState(owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { block(it) } }
    }
