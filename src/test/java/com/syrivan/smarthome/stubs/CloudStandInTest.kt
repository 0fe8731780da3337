package com.syrivan.smarthome.stubs

import com.squareup.moshi.adapter
import com.syrivan.smarthome.cloud.models.AggregatedData
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.ApplianceCredentials
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Measurement
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.cloud.models.ProfileNotificationsPage
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.cloud.models.Withdrawals
import java.time.OffsetDateTime
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cloud stand-in's answers where the app's readers rely on their shape and order. */
@OptIn(ExperimentalStdlibApi::class)
class CloudStandInTest {
    private val servers = StandInServers()
    private val userId = servers.cloud.addUser("ann@example.org", "secret")
    private val client = OkHttpClient()

    @After
    fun stop() = servers.close()

    private inline fun <reified T> call(path: String, method: String = "GET", body: Any? = null): Pair<Int, T?> {
        val json = body?.let { servers.moshi.adapter(it.javaClass).toJson(it) }
        val request = Request.Builder().url(servers.cloudBaseUrl + path)
            .header("Authorization", "Bearer ${servers.auth.accessToken(userId)}")
            .method(method, json?.toRequestBody()).build()
        client.newCall(request).execute().use { response ->
            val text = response.body!!.string()
            return response.code to if (response.isSuccessful) servers.moshi.adapter<T>().fromJson(text) else null
        }
    }

    @Test
    fun aggregatesAWeekByDayNewestFirstLeavingOutDaysWithoutData() {
        val location = call<Location>("locations", "POST", Location(name = "Home")).second!!
        val room = call<Room>("locations/${location.id}/rooms", "POST", RoomPayload("Cellar", 1, 2)).second!!
        val base = "locations/${location.id}/rooms/${room.id}/appliances"
        val applianceId = call<ApplianceCredentials>(base, "POST", AppliancePayload("Guard", 103, config = ApplianceConfig())).second!!.applianceId!!
        fun at(time: String) = OffsetDateTime.parse(time)
        // Monday 2026-12-07 to Sunday 2026-12-13; readings on Monday and Wednesday only, and just outside
        for ((time, pressure) in listOf("2026-12-06T23:59:00Z" to 9f, "2026-12-07T06:00:00Z" to 3f, "2026-12-07T18:00:00Z" to 5f,
            "2026-12-09T01:00:00+02:00" to 4f, "2026-12-09T12:00:00Z" to 6f, "2026-12-14T00:00:00Z" to 9f)) {
            servers.cloud.addMeasurement(applianceId, Measurement(pressure = pressure, temperatureGuard = 10f, timestamp = at(time)))
            servers.cloud.addWithdrawal(applianceId, Withdrawals(at(time), at(time).plusMinutes(5), pressure * 10))
        }

        val (code, data) = call<AggregatedData>("$base/$applianceId/data/aggregated?from=2026-12-07T00:00&to=2026-12-13T23:59:59&groupBy=day")

        assertEquals(200, code)
        val content = data!!.data!!
        // 01:00+02:00 on the 9th is the 8th in UTC, the zone of the dates the app reads
        assertEquals(listOf("2026-12-09", "2026-12-08", "2026-12-07"), content.measurement!!.map { it.date })
        assertEquals(listOf(6f, 4f, 4f), content.measurement!!.map { it.pressure })
        assertEquals(listOf(60f, 40f, 80f), content.withdrawals!!.map { it.waterconsumption })
        assertEquals("2026-12-07 18:00:00", call<AggregatedData>("$base/$applianceId/data/aggregated?from=2026-12-07T00:00&to=2026-12-07T23:59:59&groupBy=hour")
            .second!!.data!!.measurement!!.first().date)
        assertEquals(400, call<AggregatedData>("$base/$applianceId/data/aggregated?from=monday&to=2026-12-13T23:59:59&groupBy=day").first)
    }

    @Test
    fun pagesNotificationsNewestFirstByContinuationToken() {
        servers.cloud.notify(servers.cloud.addUser("bob@example.org", "x"), ProfileNotification(title = "not Ann's"))
        val ids = (1..5).map { servers.cloud.notify(userId, ProfileNotification(title = "n$it", timestamp = OffsetDateTime.parse("2026-12-0${it}T10:00:00Z"))) }
        val seen = mutableListOf<String>()
        val remaining = mutableListOf<Int?>()
        var token: String? = null
        do {
            val page = call<ProfileNotificationsPage>("profile/notifications?pageSize=2" + (token?.let { "&continuationToken=$it" } ?: "")).second!!
            seen += page.notifications!!.map { it.notificationId!! }
            remaining += page.remainingNotifications
            token = page.continuationToken
        } while (token != null)

        assertEquals(ids.reversed(), seen)
        assertEquals(listOf(3, 1, 0), remaining)
        assertEquals(404, call<ProfileNotificationsPage>("profile/notifications?continuationToken=unknown").first)
    }
}
