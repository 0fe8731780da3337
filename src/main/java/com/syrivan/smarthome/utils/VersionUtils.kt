package com.syrivan.smarthome.utils

import com.syrivan.smarthome.cloud.models.Appliance

/**
 * Parts of a firmware version such as "1.44": major 1, minor 44. A missing or non-numeric part
 * counts as 0.
 */
fun String.getMajorVersion(): Int = split('.').getOrNull(0)?.trim()?.toIntOrNull() ?: 0

fun String.getMinorVersion(): Int = split('.').getOrNull(1)?.trim()?.toIntOrNull() ?: 0

fun Appliance.getMajorVersion(): Int = version?.getMajorVersion() ?: 0
