/*
 * Keeps app settings in one private SharedPreferences file, held by a single injected instance:
 * flags, saved Wi-Fi credentials, the measurement unit, the last refresh worker time and the
 * selected location id. Plain properties read and write that file directly, and the two Flow
 * properties expose the unit and location keys as streams. The unit and date getters turn
 * unreadable stored values into Metric or null instead of failing.
 */
package com.syrivan.smarthome.controller

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.syrivan.smarthome.model.MeasurementUnit
import com.alretia.kaiteki.architecture.intFlow
import com.alretia.kaiteki.architecture.longFlow
import com.alretia.kaiteki.field
import com.alretia.kaiteki.longField
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class Persistence @Inject constructor(@ApplicationContext context: Context) {

    companion object {
        private const val PREF_NAME = "app.prefs"

        private const val KEY_NEW_RELIC_ENABLED = "new.relic.enabled"

        private const val KEY_SAVED_WIFI_SSID = "key.saved.ssid"
        private const val KEY_SAVED_WIFI_PW = "key.saved.pw"

        private const val KEY_PAUSE_INFO = "key.pause.info"

        private const val KEY_MEASUREMENT_UNIT = "measurement.unit"

        private const val KEY_LAST_REFRESH_WORKER_DATE = "last.refresh.worker.date"

        private const val KEY_SELECTED_LOCATION_ID = "selected.location.id"

        private const val KEY_DASHBOARD_LOCATION = "dashboard.location"
    }

    /**
     * Every property below reads and writes this one file; MODE_PRIVATE limits it to this app.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    var newRelicEnabled by prefs.field(false, KEY_NEW_RELIC_ENABLED)

    var savedWifiSSID by prefs.field("", KEY_SAVED_WIFI_SSID)
    var savedWifiPw by prefs.field("", KEY_SAVED_WIFI_PW)

    var showPauseInfoDialog by prefs.field(false, KEY_PAUSE_INFO)

    // Stored as ordinal; unknown or missing values fall back to Metric
    var measurementUnit: MeasurementUnit
        get() = prefs
            .getInt(KEY_MEASUREMENT_UNIT, MeasurementUnit.Metric.ordinal)
            .let { MeasurementUnit.entries.getOrNull(it) }
            ?: MeasurementUnit.Metric
        set(value) {
            // The core-ktx edit block applies the change asynchronously unless commit is
            // requested.
            prefs.edit {
                putInt(KEY_MEASUREMENT_UNIT, value.ordinal)
            }
        }

    val measurementUnitFlow: Flow<MeasurementUnit> = prefs
        .intFlow(KEY_MEASUREMENT_UNIT)
        .map {
            // A null value and an out-of-range ordinal both give Metric, so reordering or removing
            // enum entries shifts or drops stored choices.
            MeasurementUnit
                .entries
                .getOrNull(it ?: MeasurementUnit.Metric.ordinal)
                ?: MeasurementUnit.Metric
        }

    /**
     * Stored as OffsetDateTime text; a string that fails to parse reads back as null instead of
     * throwing.
     */
    var lastRefreshWorkerDate: OffsetDateTime?
        get() = prefs
            .getString(KEY_LAST_REFRESH_WORKER_DATE, null)
            ?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
        set(it) {
            prefs.edit {
                // Writing null puts a null string, which SharedPreferences treats as removing the
                // key.
                putString(KEY_LAST_REFRESH_WORKER_DATE, it?.let { runCatching { it.toString() }.getOrNull() })
            }
        }

    var selectedLocationId by prefs.longField(KEY_SELECTED_LOCATION_ID)

    val selectedLocationIdFlow: Flow<Long?> = prefs.longFlow(KEY_SELECTED_LOCATION_ID)
}
