/*
 * Converts between Date, ZonedDateTime, OffsetDateTime and minutes-of-day integers using the
 * system default zone, and formats them with localized formatters built on first use.
 * Minutes-of-day values go to a LocalTime through toLocalTime and come back through toInt, and
 * minutesOfDayToDate places them on today's date. The remaining helpers report whether today's
 * weekday flag is set on an ApplianceConfig, and whether a moment falls strictly between a start
 * and a stop.
 */
package com.syrivan.smarthome.utils

import com.syrivan.smarthome.cloud.models.ApplianceConfig
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date

/**
 * Long date with short time; the formatter is only built on first access, like the two below.
 */
private val dateTimeFormat by lazy {
    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT)
}

private val dateFormatter by lazy {
    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
}

private val prettyDateTimeFormat by lazy {
    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.MEDIUM)
}

fun Date.asZonedDateTime(): ZonedDateTime =
    ZonedDateTime.ofInstant(toInstant(), ZoneId.systemDefault())

fun ZonedDateTime.asDate(): Date =
    Date.from(toInstant())

fun Date.prettyDateTime(): String = LocalDateTime
    .ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault())
    .format(dateTimeFormat)

// Interprets the receiver as minutes since midnight
fun Int.toLocalTime(): LocalTime {
    // 90 gives 5400 seconds, which is 01:30; values outside 0..1439 make ofSecondOfDay throw.
    return LocalTime.ofSecondOfDay(this.toLong() * 60)
}

fun OffsetDateTime.toPrettyDate(): String {
    return format(prettyDateTimeFormat)
}

fun Int.minutesOfDayToDate(): OffsetDateTime {
    // The offset is the one the system zone has on today's date, so it follows today's
    // daylight-saving rules.
    return this.toLocalTime().atDate(LocalDate.now())
        .atZone(ZoneId.systemDefault())
        .toOffsetDateTime()
}

// Minutes since midnight
fun LocalTime.toInt(): Int {
    // Integer division drops the seconds, so 01:30:59 gives 90.
    return toSecondOfDay() / 60
}

// Chooses the parser by input length: year-month, date or date-time; anything else falls back to now
fun String.formatDateString(): String {
    val base = when (length) {
        // A seven-character year-month becomes the last day of that month at midnight; any string
        // of a matched length that fails its pattern throws DateTimeParseException.
        7 -> YearMonth.parse(this).atEndOfMonth().atStartOfDay()
        10 -> LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd")).atStartOfDay()
        19 -> LocalDateTime.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        else -> LocalDateTime.now()
    }

    return base.format(dateFormatter)
}

fun ApplianceConfig.checkIfSprinklerOnCurrentDay(): Boolean {
    val today = LocalDate.now()

    // A flag that is null counts as inactive, the same as false.
    return when (today.dayOfWeek) {
        null -> false
        DayOfWeek.MONDAY -> sprinklerModeActiveMonday == true
        DayOfWeek.TUESDAY -> sprinklerModeActiveTuesday == true
        DayOfWeek.WEDNESDAY -> sprinklerModeActiveWednesday == true
        DayOfWeek.THURSDAY -> sprinklerModeActiveThursday == true
        DayOfWeek.FRIDAY -> sprinklerModeActiveFriday == true
        DayOfWeek.SATURDAY -> sprinklerModeActiveSaturday == true
        DayOfWeek.SUNDAY -> sprinklerModeActiveSunday == true
    }
}

fun isInCurrentTimeRange(
    dateNow: Date,
    start: Date?,
    stop: Date?
): Boolean {
    // Both ends are exclusive and a missing bound gives false; if start is not before stop,
    // nothing can match.
    return start != null && stop != null && stop.after(dateNow) && start.before(dateNow)
}

fun isInCurrentTimeRange(
    dateNow: LocalTime,
    start: LocalTime?,
    stop: LocalTime?
): Boolean {
    // A window that crosses midnight, such as start 22:00 and stop 06:00, never matches because
    // both comparisons must hold.
    return start != null && stop != null && dateNow.isBefore(stop) && dateNow.isAfter(start)
}

fun isInCurrentTimeRange(
    dateNow: OffsetDateTime,
    start: OffsetDateTime?,
    stop: OffsetDateTime?
): Boolean {
    return start != null && stop != null && dateNow.isBefore(stop) && dateNow.isAfter(start)
}
