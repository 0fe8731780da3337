/*
 * Runs the shared Moshi instance from ApiHolder over dashboard and appliance JSON to check how the
 * model classes map. One test reads the location, room and appliance nesting with snake_case keys
 * and an offset timestamp. The other reads an appliance with enums, a nested config, status and
 * notification lists, writes it back and reads it again.
 */
package com.syrivan.smarthome.cloud

import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceStatus
import com.syrivan.smarthome.cloud.models.Dashboard
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardJsonTest {

    private val moshi = ApiHolder.moshi

    @Test
    fun readsNestedLocationsRoomsAndAppliances() {
        // OffsetDateTime equality compares the offset too, so the date assertion also proves the
        // +02:00 offset is kept.
        val json = """{"locations":[{"id":7,"name":"Home","rooms":[{"id":3,"name":"Kitchen","appliances":[
            {"appliance_id":"G-1","name":"Guard","type":1,"installation_date":"2024-05-01T10:15:30+02:00"}]}]}]}"""
        val dashboard = moshi.adapter(Dashboard::class.java).fromJson(json)!!
        val location = dashboard.locations!!.single()
        assertEquals("Home", location.name)
        val appliance = location.rooms!!.single().appliances!!.single()
        assertEquals("G-1", appliance.applianceId)
        assertEquals(OffsetDateTime.parse("2024-05-01T10:15:30+02:00"), appliance.installationDate)
        // A key absent from the JSON leaves the property null instead of failing the parse.
        assertNull(location.address)
    }

    @Test
    fun writesAndReadsAnApplianceWithEnumsDatesAndLists() {
        // snooze_status and the status types arrive as strings that must map to enum constants and
        // be written back in the same spelling, as the toJson check below requires.
        val json = """{"appliance_id":"G-2","type":103,"snooze_status":"SNOOZED",
            "snoozed_until":"2024-06-01T08:00:00Z","config":{"sprinkler_mode_start_time":360,
            "thresholds":[{"quantity":"temperature","type":"max","value":25}]},
            "status":[{"type":"connection","value":1},{"type":"wifi_quality","value":3}],
            "notifications":[{"id":"n1","category":30,"is_read":false,"timestamp":"2024-06-01T07:00:00+02:00"}]}"""
        val adapter = moshi.adapter(Appliance::class.java)
        val appliance = adapter.fromJson(json)!!
        assertEquals(Appliance.SnoozeStatus.SNOOZED, appliance.snoozeStatus)
        assertEquals(OffsetDateTime.parse("2024-06-01T08:00:00Z"), appliance.snoozedUntil)
        assertEquals(listOf(ApplianceStatus.Type.CONNECTION, ApplianceStatus.Type.WIFI_QUALITY), appliance.status!!.map { it.type })
        assertEquals(360, appliance.config!!.sprinklerModeStartTime)
        assertEquals(30, appliance.notifications!!.single().category)

        // The written JSON is parsed again and compared with Appliance's equals, so any field lost
        // or renamed on writing fails the test.
        val written = adapter.toJson(appliance)
        assertTrue(written, "\"snooze_status\":\"SNOOZED\"" in written && "\"type\":\"wifi_quality\"" in written)
        assertEquals(appliance, adapter.fromJson(written))
    }
}
