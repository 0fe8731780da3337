package com.syrivan.smarthome.utils

import com.syrivan.smarthome.cloud.models.Appliance

/** Major part of a firmware version such as "3.12" (3); a part that isn't a number counts as 0. */
fun String.getMajorVersion(): Int = split('.').getOrNull(0)?.trim()?.toIntOrNull() ?: 0

/** Minor part of a firmware version such as "1.44" (44); a missing part counts as 0. */
fun String.getMinorVersion(): Int = split('.').getOrNull(1)?.trim()?.toIntOrNull() ?: 0

/** The appliance's firmware major version; 0 while it reports no version. */
fun Appliance.getMajorVersion(): Int = version?.getMajorVersion() ?: 0
