package com.syrivan.smarthome.appliance

import okhttp3.OkHttpClient

/**
 * Customises the client that talks to the appliance over its own Wi-Fi.
 */
interface ApiDecorator {

    fun decorate(builder: OkHttpClient.Builder)
}
