/*
 * Extension functions that turn dates, times, floats and model objects into display strings or
 * Android color and string resources. The formatters are created lazily once and shared, so each
 * time, date and hour variant renders the same way whatever receiver type it gets. ZonedDateTime
 * and Date receivers are shifted to the system zone before formatting, and getDate shifts API
 * strings from UTC to local time. Null or NaN values render as DEFAULT_FALLBACK.
 */
package com.syrivan.smarthome.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.EmergencyContact
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.state.SenseCardState
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import kotlin.math.abs
import logcat.logcat

/**
 * Shown for a null Float, Int or String in orFallback, a NaN in prettyFormat and a null in
 * formatDecimalPlaces.
 */
const val DEFAULT_FALLBACK = "—"

fun Pair<String, String>.toLocationString() =
    "$first • $second"

// Formatted time from OffsetDateTime
private val timeFormat: DateTimeFormatter by lazy {
    // A localized style takes the default locale when the formatter is first built and keeps it.
    // An OffsetDateTime is formatted in its own offset, not the system zone.
    DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
}

fun OffsetDateTime.formatTime(): String = format(timeFormat)

// Formatted date from OffsetDateTime
private val dateFormat: DateTimeFormatter by lazy {
    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
}

/**
 *
 * Formatted date and time from OffsetDateTime
 *
 */
private val dateTimeFormat: DateTimeFormatter by lazy {
    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
}

fun OffsetDateTime.formatDate(): String = format(dateFormat)

fun OffsetDateTime.formatDateAndTime(): String = format(dateTimeFormat)

private val monthFormat: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("MMMM yyyy")
}

fun OffsetDateTime.formatMonth(): String = format(monthFormat)

private val weekFormat: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("MMM, yyyy")
}
private val yearFormat: DateTimeFormatter by lazy {
    DateTimeFormatter.ofPattern("yyyy")
}

fun OffsetDateTime.formatWeek(): String = format(weekFormat)

fun OffsetDateTime.formatYear(): String = format(yearFormat)

/**
 * Formats date to 24-hour format. e.g. 07:00 or 12:30
 */
fun OffsetDateTime.formatToHourFormat(): String = format(hourFormat)

private val hourFormat: DateTimeFormatter by lazy {
    // HH runs 00–23, so 7 pm renders as 19:00.
    DateTimeFormatter.ofPattern("HH:mm")
}

/**
 * Gives the same output as formatDate.
 */
fun OffsetDateTime.formatToString(): String = format(dateFormat)

// Formatted time from ZonedDateTime
fun ZonedDateTime.formatTime(): String =
    withZoneSameInstant(ZoneId.systemDefault()).format(timeFormat)

// Formatted time from LocalDateTime
fun LocalDateTime.formatTime(): String = format(timeFormat)

// Formatted time from Date
fun Date.formatTime(): String = asZonedDateTime().formatTime()

// Formatted date from ZonedDateTime
fun ZonedDateTime.formatDate(): String {
    // The zone shift can change the shown day: 23:30 UTC displays as the next day in a UTC+2 zone.
    return withZoneSameInstant(ZoneId.systemDefault())
        .format(dateFormat)
}

// Formatted date from Date
fun Date.formatDate(): String = asZonedDateTime().formatDate()

/**
 * The offset is dropped without converting, and LocalDateTime.toString leaves out the seconds when
 * they are zero.
 */
fun OffsetDateTime.asApiDate() = this.toLocalDateTime().toString()

/**
 * Each end is taken at local midnight and formatted through Date.formatDate, so both halves use
 * the medium date style.
 */
fun Pair<LocalDate, LocalDate>.asDateRangeString() =
    "${
        Date.from(first.atStartOfDay(ZoneId.systemDefault()).toInstant()).formatDate()
    } - ${
        Date.from(second.atStartOfDay(ZoneId.systemDefault()).toInstant()).formatDate()
    }"

/**
 * Pattern "0" rounds to a whole number using DecimalFormat's default half-even mode, so 2.5 gives
 * "2" and 3.5 gives "4".
 */
private val defaultDecimalFormat: DecimalFormat by lazy { DecimalFormat("0") }
private val decimalFormat: DecimalFormat by lazy { DecimalFormat("0.0") }

fun Float.formatHumidity(): String {
    return "${defaultDecimalFormat.format(this)} %"
}

fun Float.formatConsumption(): String {
    return "${defaultDecimalFormat.format(this)} l"
}

fun Float.formatFlowrate(): String {
    return "${defaultDecimalFormat.format(this)} bar"
}

fun Float.formatTemperature(measurementUnit: MeasurementUnit): String {
    return MeasurementUnit.getTemperatureString(measurementUnit, this)
}

fun Float.formatPressure(measurementUnit: MeasurementUnit): String {
    return MeasurementUnit.getPressureString(measurementUnit, this)
}

fun Float.formatFluidVolume(measurementUnit: MeasurementUnit): String {
    return MeasurementUnit.getFluidString(measurementUnit, this)
}

fun Float?.orFallback(fallback: String = DEFAULT_FALLBACK) =
    if (this?.isNaN() != false) fallback else toString()

fun Int?.orFallback(fallback: String = DEFAULT_FALLBACK) =
    this?.toString() ?: fallback

fun String?.orFallback(fallback: String = DEFAULT_FALLBACK) = this ?: fallback

fun Float.roundOffDecimal(scale: Int = 2): Float {
    return roundOffXDecimal(scale)
}

fun Float.roundOffXDecimal(scale: Int = 2): Float {
    // Builds 10^scale by repeated multiplication. A scale of zero or below leaves it at 1, which
    // rounds to a whole number.
    var tenToPowerX = 1.0
    for (i in 0 until scale) {
        tenToPowerX *= 10.0
    }
    // rint rounds halves to even: 0.125f with scale 2 gives 12.5, then 12.0, then 0.12.
    return Math.rint((this * tenToPowerX)).toFloat() / tenToPowerX.toFloat()
}

fun EmergencyContact.getFullName() = "$firstName $lastName"

fun EmergencyContact.getStatusColor(context: Context): ColorStateList? {
    return ContextCompat.getColorStateList(
        context,
        when (status) {
            EmergencyContact.Status.CONFIRMED -> R.color.green
            EmergencyContact.Status.PENDING -> R.color.orange
            EmergencyContact.Status.DECLINED -> R.color.red
            // A missing status uses the same red as DECLINED.
            null -> R.color.red
        }
    )
}

fun EmergencyContact.Status.getStringRes(): Int {
    return when (this) {
        EmergencyContact.Status.CONFIRMED -> R.string.emergency_contact_status_confirmed
        EmergencyContact.Status.PENDING -> R.string.emergency_contact_status_pending
        EmergencyContact.Status.DECLINED -> R.string.emergency_contact_status_declined
    }
}

fun SenseCardState.getLocationString() = "$locationName • $roomName"

fun GuardCardState.getLocationString() = "$locationName • $roomName"

fun ProfileNotification.getLocationString() = "$locationName • $roomName"

fun LocalTime.formatTimeShort(): String {
    return this.format(timeFormat)
}

// Parses a UTC "yyyy-MM", "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" string into local time; other lengths yield now
fun getDate(dateString: String): LocalDateTime {
    logcat("date") { ">>> trying to parse date string $dateString with ${dateString.length}" }
    return when (dateString.length) {
        // A month string resolves to midnight on the last day of that month, not the first.
        7 -> {
            YearMonth.parse(dateString).atEndOfMonth().atStartOfDay()
        }
        10 -> {
            LocalDate.parse(dateString, DateTimeFormatter.ofPattern("yyyy-MM-dd")).atStartOfDay()
        }
        // Only the length is checked first, so a 19-character string that does not match the
        // pattern throws DateTimeParseException.
        19 -> {
            LocalDateTime.parse(
                dateString,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

            )
        }
        else -> {
            // The current UTC time goes through the same shift below, so the result is the local
            // "now".
            LocalDateTime.now(ZoneOffset.UTC)
        }
    }
        .atOffset(ZoneOffset.UTC)
        .atZoneSameInstant(ZoneId.systemDefault())
        .toLocalDateTime()
}

fun Float.prettyFormat(places: Int = 2): String {
    if (isNaN()) return DEFAULT_FALLBACK

    // Gives "." when places is 1 or more and "" when it is 0. A negative count makes repeat throw.
    val frag = ".".repeat(places.coerceAtMost(1))
    // Places 2 gives "#,##0.##", which groups thousands and drops trailing zeros, so 1234.5f
    // renders as "1,234.5" with locale separators.
    val format = "#,##0${frag}${"#".repeat(places)}"
    return DecimalFormat(format).format(this)
}

fun Float?.formatDecimalPlaces(): String {
    if (this == null) return DEFAULT_FALLBACK
    val absValue = abs(this)
    // Smaller magnitudes get more places, with inclusive bounds: 0.5 gets 3, exactly 10 gets 2, 50
    // gets 1 and 500 gets 0.
    val places = when {
        absValue <= 1f -> 3
        absValue <= 10f -> 2
        absValue <= 100f -> 1
        else -> 0
    }
    return this.prettyFormat(places)
}
