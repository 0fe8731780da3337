package com.syrivan.smarthome.utils

import com.syrivan.smarthome.cloud.models.Appliance

fun String.isValidPassword(): Boolean =
    listOf(
        length >= 8,
        any { it.isLetter() && it.isUpperCase() },
        any { it.isLetter() && it.isLowerCase() },
        any { it.isDigit() },
        "".toRegex().containsMatchIn(this),
    ).all { it }

fun Appliance.isInVersion(requireVersion: String): Boolean {
    val verApp = version?.filter { !(it == 'Z' || it == '.') } ?: "0"
    val verCmp = requireVersion.filter { !(it == 'Z' || it == '.') }
    return verApp.toLong().compareTo(verCmp.toLong()) >= 0
}

val Appliance.majorVersion: Int
    get() = version?.substringBefore('.')?.trim(*charArrayOf())?.toIntOrNull() ?: 0

val Appliance.minorVersion: Int
    get() = version?.substringAfter('.')?.substringBefore('.')?.trim(*charArrayOf())?.toIntOrNull() ?: 0

val String?.majorVersion: Int
    get() = this?.substringBefore('.')?.trim(*charArrayOf())?.toIntOrNull() ?: 0

val String?.minorVersion: Int
    get() = this?.substringAfter('.')?.substringBefore('.')?.trim(*charArrayOf())?.toIntOrNull() ?: 0
