package com.syrivan.smarthome.cloud

import com.squareup.moshi.Moshi
import com.syrivan.smarthome.cloud.models.Dashboard
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DashboardJsonTest {

    private val moshi = Moshi.Builder()
        .add(OffsetDateTime::class.java, OffsetDateTimeJsonAdapter)
        .build()

    @Test
    fun readsNestedLocationsRoomsAndAppliances() {
        val json = """{"locations":[{"id":7,"name":"Home","rooms":[{"id":3,"name":"Kitchen","appliances":[
            {"appliance_id":"G-1","name":"Guard","type":1,"installation_date":"2024-05-01T10:15:30+02:00"}]}]}]}"""
        val dashboard = moshi.adapter(Dashboard::class.java).fromJson(json)!!
        val location = dashboard.locations!!.single()
        assertEquals("Home", location.name)
        val appliance = location.rooms!!.single().appliances!!.single()
        assertEquals("G-1", appliance.applianceId)
        assertEquals(OffsetDateTime.parse("2024-05-01T10:15:30+02:00"), appliance.installationDate)
        assertNull(location.address)
    }
}
