/*
 * Runs the app's own DefaultApi and NotificationDatasource against the cloud of StandInServers to
 * check that answers have the shape and order these readers expect. Before each test the app is
 * pointed at servers.rootUrl with a bearer from servers.auth for the user created at construction,
 * and afterwards each step is undone and the servers closed. One test seeds readings inside and
 * just outside one week and checks per-day and per-hour groups, newest first; the other walks
 * notification pages by continuation token.
 */
package com.syrivan.smarthome.stubs

import androidx.paging.PagingSource
import com.syrivan.smarthome.cloud.ApiAuthInterceptor
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.AggregateGroupBy
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Measurement
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.cloud.models.Withdrawals
import com.syrivan.smarthome.network.NetworkConfig
import com.syrivan.smarthome.network.datasource.NotificationDatasource
import com.syrivan.smarthome.utils.asApiDate
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The cloud stand-in answers the app's own API calls in the shape and order that their readers rely on. */
class CloudStandInTest {
    private val servers = StandInServers()
    /**
     * The user id drives both the bearer token and the owner of the notifications.
     */
    private val userId = servers.cloud.addUser("ann@example.org", "secret")

    @Before
    fun pointTheAppAtTheStandIn() {
        System.setProperty(NetworkConfig.SERVER_PROPERTY, servers.rootUrl)
        ApiHolder.invalidate()
        ApiAuthInterceptor.setBearer(servers.auth.accessToken(userId))
    }

    @After
    fun stop() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY)
        ApiAuthInterceptor.clearBearer()
        ApiHolder.invalidate()
        servers.close()
    }

    @Test
    fun aggregatesAWeekByDayNewestFirstLeavingOutDaysWithoutData() = runBlocking {
        // Location, room and appliance are created through the API, so the query uses ids the
        // server assigned.
        val locationId = DefaultApi.createLocation(Location(name = "Home")).body()!!.id!!
        val roomId = DefaultApi.createRoom(locationId, RoomPayload("Cellar", 1, 2)).body()!!.id!!
        val applianceId = DefaultApi.createAppliance(locationId, roomId, AppliancePayload("Guard", 103, config = ApplianceConfig())).body()!!.applianceId!!
        fun at(time: String) = OffsetDateTime.parse(time)
        // Monday 2026-12-07 to Sunday 2026-12-13: readings on three days, and just outside
        for ((time, pressure) in listOf("2026-12-06T23:59:00Z" to 9f, "2026-12-07T06:00:00Z" to 3f, "2026-12-07T18:00:00Z" to 5f,
            "2026-12-09T01:00:00+02:00" to 4f, "2026-12-09T12:00:00Z" to 6f, "2026-12-14T00:00:00Z" to 9f)) {
            // Each reading gets a withdrawal of ten times its pressure, so the sums below follow
            // from the same numbers.
            servers.cloud.addMeasurement(applianceId, Measurement(pressure = pressure, temperatureGuard = 10f, timestamp = at(time)))
            servers.cloud.addWithdrawal(applianceId, Withdrawals(at(time), at(time).plusMinutes(5), pressure * 10))
        }
        val monday = at("2026-12-07T00:00:00Z")
        suspend fun aggregated(end: OffsetDateTime, groupBy: AggregateGroupBy) =
            DefaultApi.getApplianceDataAggregated(locationId, roomId, applianceId, monday.asApiDate(), end.asApiDate(), groupBy)

        // The week runs from Monday 00:00Z to one second before the next Monday; the readings a
        // minute before and at the midnight after fall outside it.
        val week = aggregated(monday.plusWeeks(1).minusSeconds(1), AggregateGroupBy.DAY).body()!!.data!!

        // 01:00+02:00 on the 9th is the 8th in UTC, the zone of the dates the app reads
        assertEquals(listOf("2026-12-09", "2026-12-08", "2026-12-07"), week.measurement!!.map { it.date })
        // Pressures are averaged per day: Monday's 3 and 5 give 4, and the other two days hold one
        // reading each.
        assertEquals(listOf(6f, 4f, 4f), week.measurement!!.map { it.pressure })
        // Withdrawals are summed instead: Monday's 30 and 50 give 80.
        assertEquals(listOf(60f, 40f, 80f), week.withdrawals!!.map { it.waterconsumption })
        // Hourly groups over Monday alone: two readings, newest hour first, each dated with its
        // full time.
        val day = aggregated(monday.plusDays(1).minusSeconds(1), AggregateGroupBy.HOUR).body()!!.data!!
        assertEquals(listOf("2026-12-07 18:00:00", "2026-12-07 06:00:00"), day.measurement!!.map { it.date })
        // A start that is not a date is refused with 400; end and groupBy may be left null in the
        // call.
        assertEquals(400, DefaultApi.getApplianceDataAggregated(locationId, roomId, applianceId, "monday", null, null).code())
    }

    @Test
    fun pagesNotificationsNewestFirstByContinuationToken() = runBlocking {
        // Another user's notification must not appear in these pages.
        servers.cloud.notify(servers.cloud.addUser("bob@example.org", "x"), ProfileNotification(title = "not Ann's"))
        // Five notifications on successive days, so newest first is the reverse of creation order.
        val ids = (1..5).map { servers.cloud.notify(userId, ProfileNotification(title = "n$it", timestamp = OffsetDateTime.parse("2026-12-0${it}T10:00:00Z"))) }
        val source = NotificationDatasource()
        val seen = mutableListOf<String>()
        // Pages of 2 over five items come as 2, 2 and 1; the loop ends when nextKey is null, and
        // the size bound stops a server that never ends the paging.
        var page = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        while (seen.size < 10) {
            seen += page.data.map { it.notificationId!! }
            page = source.load(PagingSource.LoadParams.Append(page.nextKey ?: break, 2, false)) as PagingSource.LoadResult.Page
        }

        // An exact match, so the other user's notification or any item repeated across pages fails
        // it.
        assertEquals(ids.reversed(), seen)
        // A token that finds no page ends the paging, as the app reads a 404
        assertEquals(emptyList<ProfileNotification>(), (source.load(PagingSource.LoadParams.Append("gone", 2, false)) as PagingSource.LoadResult.Page).data)
    }
}
