/*
 * Checks decodeApplianceInfo on Wi-Fi QR payloads for a Guard: escaped ';' and ':' in the password
 * field come back unescaped, while a non-QR string, a code without a password and an SSID not
 * matching the Guard type each give a failed Result.
 */
package com.syrivan.smarthome.appliance

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApplianceInfoUtilTest {

    @Test
    fun decodesTheAccessPointOfTheQrCode() {
        val info = ApplianceInfoUtil.decodeApplianceInfo(ApplianceType.Guard, "WIFI:T:WPA;S:SYRIVAN_Guard_4F2A;P:se\\;cret\\:1;;").getOrThrow()
        assertEquals("SYRIVAN_Guard_4F2A", info.ssid)
        assertEquals("se;cret:1", info.password)
    }

    @Test
    fun refusesMalformedOrForeignCodes() {
        listOf(
            "SYRIVAN_Guard_4F2A;secret",
            "WIFI:T:WPA;S:SYRIVAN_Guard_4F2A;;",
            "WIFI:T:WPA;S:SYRIVAN_Sense_01;P:secret;;",
        ).forEach { payload ->
            assertTrue(payload, ApplianceInfoUtil.decodeApplianceInfo(ApplianceType.Guard, payload).isFailure)
        }
    }
}
