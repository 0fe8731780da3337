/*
 * Lazily builds Moshi adapters for User and FirebasePushNotification from the shared
 * ApiHolder.moshi on first access, then reuses them; nullSafe makes JSON null read and write as
 * Kotlin null.
 */
package com.syrivan.smarthome.feature

import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.models.FirebasePushNotification
import com.syrivan.smarthome.cloud.models.User
import com.squareup.moshi.JsonAdapter

object JsonAdapters {

    val userJsonAdapter: JsonAdapter<User> by lazy {
        ApiHolder.moshi.adapter(User::class.java).nullSafe()
    }

    val firebaseNotification: JsonAdapter<FirebasePushNotification> by lazy {
        ApiHolder.moshi.adapter(FirebasePushNotification::class.java).nullSafe()
    }

}
