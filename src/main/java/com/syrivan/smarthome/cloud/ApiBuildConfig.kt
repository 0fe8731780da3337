/*
 * Constant API metadata: title, version, and one generation time as text and epoch seconds.
 */
package com.syrivan.smarthome.cloud

object ApiBuildConfig {

    const val API_TITLE = "Acme Cloud and IDP"
    val API_DESCRIPTION: String? = null
    const val API_VERSION = "0.9.37"
    const val GEN_FORMATTED = "Mon, 1 Jul 2024 11:22:21 +0200"
    const val GEN_TIMESTAMP = 1719825741L
}
