/*
 * Password strength checks and version comparison for appliances. Version strings are split on
 * dots into numeric parts, and major and minor numbers are read with a fallback of 0.
 */
package com.syrivan.smarthome.utils

import com.syrivan.smarthome.cloud.models.Appliance

/**
 * Every listed condition must hold: at least 8 characters, plus at least one uppercase letter, one
 * lowercase letter and one digit.
 */
fun String.isValidPassword(): Boolean =
    listOf(
        length >= 8,
        any { it.isLetter() && it.isUpperCase() },
        any { it.isLetter() && it.isLowerCase() },
        any { it.isDigit() },
        "".toRegex().containsMatchIn(this),
    ).all { it }

/**
 * Removes every 'Z', splits on dots and compares parts from the left, and the first unequal part
 * decides. If the shared parts are all equal, the appliance passes only if it has at least as many
 * parts. For example, "1.10" passes "1.9", and "1.2.3" passes "1.2". A part that is not a whole
 * number throws NumberFormatException, and a null appliance version counts as "0".
 */
fun Appliance.isInVersion(requireVersion: String): Boolean {
    val verApp = (version ?: "0").filter { it != 'Z' }.split('.').map { it.toLong() }
    val verCmp = requireVersion.filter { it != 'Z' }.split('.').map { it.toLong() }
    return verApp.zip(verCmp).map { (app, cmp) -> app.compareTo(cmp) }.firstOrNull { it != 0 }?.let { it > 0 } ?: (verApp.size >= verCmp.size)
}

val Appliance.majorVersion: Int
    get() = version?.substringBefore('.')?.trim(*charArrayOf())?.toIntOrNull() ?: 0

/**
 * Reads the text between the first and second dots, so "2.7.1" gives 7. A null or non-numeric
 * value gives 0.
 */
val Appliance.minorVersion: Int
    get() = version?.substringAfter('.')?.substringBefore('.')?.trim(*charArrayOf())?.toIntOrNull() ?: 0

val String?.majorVersion: Int
    get() = this?.substringBefore('.')?.trim(*charArrayOf())?.toIntOrNull() ?: 0

val String?.minorVersion: Int
    get() = this?.substringAfter('.')?.substringBefore('.')?.trim(*charArrayOf())?.toIntOrNull() ?: 0
