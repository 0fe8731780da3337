/*
 * Stores which of the seven weekdays are selected as an immutable value with one flag per day.
 * Callers read a day with checkIfCurrent and change one with toggleDay. toggleDay returns a new
 * copy rather than mutating, so each edit produces a fresh state with allSelected recomputed. The
 * companion supplies the two uniform starting states.
 */
package com.syrivan.smarthome.state

import java.time.DayOfWeek

data class WeekPickerState(
    val mondaySelected: Boolean,
    val tuesdaySelected: Boolean,
    val wednesdaySelected: Boolean,
    val thursdaySelected: Boolean,
    val fridaySelected: Boolean,
    val saturdaySelected: Boolean,
    val sundaySelected: Boolean,
) {
    /**
     * This is evaluated once in the constructor, and every change goes through copy, so it always
     * matches the seven flags. For example, allUnselected with six days toggled is still false.
     */
    val allSelected: Boolean =
        listOf(
            mondaySelected,
            tuesdaySelected,
            wednesdaySelected,
            thursdaySelected,
            fridaySelected,
            saturdaySelected,
            sundaySelected,
        ).all { it }

    companion object {
        /**
         * Written as WeekPickerState.allSelected, this refers to the whole state, not the instance
         * Boolean of the same name.
         */
        val allSelected = WeekPickerState(
            mondaySelected = true,
            tuesdaySelected = true,
            wednesdaySelected = true,
            thursdaySelected = true,
            fridaySelected = true,
            saturdaySelected = true,
            sundaySelected = true,
        )
        val allUnselected = WeekPickerState(
            mondaySelected = false,
            tuesdaySelected = false,
            wednesdaySelected = false,
            thursdaySelected = false,
            fridaySelected = false,
            saturdaySelected = false,
            sundaySelected = false,
        )
    }

    /**
     * Returns the stored flag for the given day; the when covers every DayOfWeek constant, so it
     * needs no else branch.
     */
    fun checkIfCurrent(day: DayOfWeek): Boolean =
        when (day) {
            DayOfWeek.MONDAY -> mondaySelected
            DayOfWeek.TUESDAY -> tuesdaySelected
            DayOfWeek.WEDNESDAY -> wednesdaySelected
            DayOfWeek.THURSDAY -> thursdaySelected
            DayOfWeek.FRIDAY -> fridaySelected
            DayOfWeek.SATURDAY -> saturdaySelected
            DayOfWeek.SUNDAY -> sundaySelected
        }

    /**
     * Toggling the same day twice returns a state equal to the original.
     */
    fun toggleDay(day: DayOfWeek): WeekPickerState =
        when (day) {
            DayOfWeek.MONDAY -> copy(mondaySelected = !this.mondaySelected)
            DayOfWeek.TUESDAY -> copy(tuesdaySelected = !this.tuesdaySelected)
            DayOfWeek.WEDNESDAY -> copy(wednesdaySelected = !this.wednesdaySelected)
            DayOfWeek.THURSDAY -> copy(thursdaySelected = !this.thursdaySelected)
            DayOfWeek.FRIDAY -> copy(fridaySelected = !this.fridaySelected)
            DayOfWeek.SATURDAY -> copy(saturdaySelected = !this.saturdaySelected)
            DayOfWeek.SUNDAY -> copy(sundaySelected = !this.sundaySelected)
        }
}
