/*
 * Formats timestamps as short relative text for display, using localized strings from the
 * application context. Each call compares the value against the current date and time of the
 * system default zone. It yields now, minutes ago, today plus time, yesterday plus time, or a full
 * date and time for anything older. The instance is a Hilt singleton, so the lazily built
 * formatters are created once and then shared.
 */
package com.syrivan.smarthome.utils

import android.content.Context
import com.syrivan.smarthome.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton
import logcat.LogPriority
import logcat.logcat

@Singleton
class FancyDateUtil @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val dateFormat: DateTimeFormatter by lazy {
        DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM)
    }

    /**
     * Localized short time style, used for both the today and yesterday outputs.
     */
    private val timeFormat: DateTimeFormatter by lazy {
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    }

    /**
     * Compares the calendar date in the value's own offset with today's date in the system default
     * zone.
     */
    private fun isToday(time: OffsetDateTime): Boolean {
        val today = LocalDate.now()
        val compareTime = time.toLocalDate()

        return today.compareTo(compareTime) == 0
    }

    private fun isYesterday(time: OffsetDateTime): Boolean {
        val today = LocalDate.now().minusDays(1)
        val compareTime = time.toLocalDate()

        return today.compareTo(compareTime) == 0
    }

    /**
     * For times of the current day, less than a minute ago prints "now" and less than 60 minutes ago prints the
     * elapsed minutes; otherwise the time is printed, prefixed with "today" in the current locale. Times of yesterday
     * are prefixed with "yesterday". Older times are printed with date and time.
     */
    fun fancyFormatDateTime(dateTime: OffsetDateTime): String {
        logcat(LogPriority.DEBUG) { ">>> trying to fancy date ${dateTime.formatDateAndTime()}"}
        val formattedDateTime = if (isToday(dateTime)) {
            // The count is truncated toward zero. A time 90 seconds ago gives 1, and a time later
            // today gives a negative count.
            val minutesPas = ChronoUnit.MINUTES.between(dateTime, OffsetDateTime.now()).toInt()
            logcat(LogPriority.DEBUG) {">>> today: $minutesPas minutes ago"}
            val todayString = context.getString(R.string.today)
            val (value, printTime) = when {
                // Times later today are not relative, so they get the today prefix and the time.
                minutesPas < 0 -> {
                    Pair(timeFormat.format(dateTime), true)
                }
                minutesPas < 1 -> {
                    Pair(context.getString(R.string.now), false)
                }
                // For example, 14:20 checked at 14:45 gives 25, which fills the before string with
                // no prefix.
                minutesPas < 60 -> {
                    Pair(context.getString(R.string.before, minutesPas), false)
                }
                else -> {
                    // At 60 minutes or more, 14:20 checked at 16:00 gives 100 and prints the today
                    // string, a space, then the short time.
                    Pair(timeFormat.format(dateTime), true)
                }
            }

            StringBuilder().run {
                if (printTime) {
                    append(
                        todayString
                    )
                    append(" ")
                }
                append(value)
            }.toString()
        } else if (isYesterday(dateTime)) {
            val yesterdayString = context.getString(R.string.yesterday)
            val timeStr = timeFormat.format(dateTime)
            logcat(LogPriority.DEBUG) {">>> yesterday : $timeStr"}
            "$yesterdayString $timeStr"
        } else {
            // Everything before yesterday, and any future date after today, falls through to this
            // branch.
            dateTime.formatDateAndTime()
        }
        return formattedDateTime
    }
}
