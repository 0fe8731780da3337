package com.syrivan.smarthome.ui.addDevice

import android.Manifest
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.google.zxing.Result
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.ui.AcMain
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.RunningApp
import com.syrivan.smarthome.ui.feature.BarcodeAnalyzer
import com.syrivan.smarthome.ui.feature.BarcodeAnalyzerTest
import java.time.Duration
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class AddDeviceTest : RunningApp() {

    private fun signedInWithAHome(): Long {
        servers.cloud.addUser("ann@example.org", "secret", firstName = "Ann")
        signIn("ann@example.org", "secret")
        servers.appliance.addNetwork("HomeNet", "home-secret")
        return runBlocking {
            val home = DefaultApi.createLocation(Location(name = "Home")).body()!!
            DefaultApi.createRoom(home.id!!, RoomPayload(name = "Kitchen", type = 1)).body()!!
            home.id!!
        }
    }

    /** The phone's radio: location allowed, the appliance's access point in the scan. */
    private fun phoneSees(ssid: String) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val scan = ScanResult().apply { SSID = ssid; BSSID = "02:00:00:00:01:00"; level = -40 }
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(listOf(scan))
    }

    /** Runs the main looper with its clock moving on, while calls reach the stand-ins. */
    private fun advanceUntil(done: () -> Boolean) = idleUntil(20_000, Duration.ofMillis(200), done)

    private fun AcMain.at(destination: Int) = navController.currentDestination?.id == destination
    private fun AcMain.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog
    private val dialogMessage get() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Overview "+", Guard, the first home and room, the installation steps: to the Wi-Fi step. */
    private fun AcMain.startAddingAGuard() {
        click(getString(R.string.flow_setup_start_cta_label))
        click(getString(R.string.add_guard))
        advanceUntil { findViewById<EditText>(R.id.edRoom)?.text?.toString() == "Kitchen" }
        click(getString(R.string.next))
        advanceUntil { at(R.id.fragAddDeviceInstallation) }
        click(getString(R.string.next))
    }

    /** The phone joins the appliance's access point once [ask] has the app request it. */
    private fun joinTheAccessPoint(ask: () -> Unit) {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val before = connectivity.networkCallbacks.toSet()
        ask()
        advanceUntil { (connectivity.networkCallbacks - before).isNotEmpty() }
        (connectivity.networkCallbacks - before).single().onAvailable(ShadowNetwork.newInstance(7))
    }

    /** From the Wi-Fi step: the appliance's access point, its password typed in by hand. */
    private fun AcMain.connectManually() {
        pickTheAccessPoint()
        click(getString(R.string.connect_manually))
        type(R.id.edPassword, "ap-secret")
        joinTheAccessPoint { click(getString(R.string.next)) }
    }

    /** From the Wi-Fi step: the appliance's access point, its QR code in a frame of the scanner's camera. */
    private fun AcMain.connectByQrCode() {
        pickTheAccessPoint()
        val scanner = supportFragmentManager.findFragmentById(R.id.navHostRoot)!!.childFragmentManager.fragments.single { it is FragBarcodeScanner }
        val onResult = FragBarcodeScanner::class.java.getDeclaredMethod("onBarcodeResult", Result::class.java).apply { isAccessible = true }
        val frame = BarcodeAnalyzerTest.Frame(480, 320, "WIFI:T:WPA;S:SYRIVAN_Guard_0042;P:ap-secret;;")
        joinTheAccessPoint { BarcodeAnalyzer(.8f) { onResult.invoke(scanner, it) }.analyze(frame) }
    }

    private fun AcMain.pickTheAccessPoint() {
        advanceUntil { findViewById<View>(R.id.recycler)?.let { screenTexts().contains("SYRIVAN_Guard_0042") } == true }
        click("SYRIVAN_Guard_0042")
    }

    /** The home network as the appliance's own scan lists it, with its password. */
    private fun AcMain.chooseHomeNetwork(password: String) {
        advanceUntil { at(R.id.fragAddDeviceHomeNetwork) }
        val network = findViewById<AutoCompleteTextView>(R.id.edNetwork)
        advanceUntil { network.adapter.count > 0 }
        network.adapter.getView(0, null, FrameLayout(this)).performClick()
        type(R.id.edPassword, password)
        click(getString(R.string.connect_to_wifi))
    }

    @Test
    fun aGuardIsAddedThroughItsAccessPointAndShowsRegistered() {
        signedInWithAHome()
        phoneSees("SYRIVAN_Guard_0042")
        val activity = launch()
        activity.startAddingAGuard()
        activity.connectManually()
        activity.chooseHomeNetwork("home-secret")

        advanceUntil { activity.at(R.id.fragAddDeviceSuccess) }
        assertEquals(0, servers.appliance.step)
        assertEquals((TimeZone.getDefault().rawOffset / 60_000).toString(), servers.appliance.timezone)
        val appliance = runBlocking { DefaultApi.getDashboard().body()!! }.locations!!.single().rooms!!.single().appliances!!.single()
        assertEquals("My Guard", appliance.name)
        assertTrue(appliance.registrationComplete!!)
    }

    @Test
    fun aWrongHomeWifiPasswordIsShownAndCanBeCorrected() {
        signedInWithAHome()
        phoneSees("SYRIVAN_Guard_0042")
        val activity = launch()
        activity.startAddingAGuard()
        activity.connectManually()
        activity.chooseHomeNetwork("wrong")

        advanceUntil { dialogMessage == activity.getString(R.string.appliance_error_wrong_password) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.at(R.id.fragAddDeviceHomeNetwork))
        activity.type(R.id.edPassword, "home-secret")
        activity.click(activity.getString(R.string.connect_to_wifi))
        advanceUntil { activity.at(R.id.fragAddDeviceSuccess) }
    }

    @Test
    fun aGuardThatDoesNotShowUpRegisteredLeadsToTheTimeoutScreen() {
        signedInWithAHome()
        phoneSees("SYRIVAN_Guard_0042")
        servers.appliance.reachesCloud = false
        val activity = launch()
        activity.startAddingAGuard()
        activity.connectManually()
        activity.chooseHomeNetwork("home-secret")

        advanceUntil { activity.at(R.id.fragAddDeviceTimeout) }
        assertEquals(0, servers.appliance.step)
    }

    @Test
    fun aGuardsWifiIsChangedFromItsSettings() {
        val homeId = signedInWithAHome()
        val (roomId, applianceId) = runBlocking {
            val roomId = DefaultApi.getLocations().body()!!.single().rooms!!.single().id!!
            roomId to DefaultApi.createAppliance(homeId, roomId, AppliancePayload("Cellar", 103, config = ApplianceConfig())).body()!!.applianceId!!
        }
        servers.cloud.completeRegistration(applianceId, "1.50")
        phoneSees("SYRIVAN_Guard_0042")
        val activity = launch()
        val main = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is FragMain }
        (main.childFragmentManager.findFragmentById(R.id.navHostMain) as NavHostFragment).navController.navigate(R.id.fragGuardSettings,
            bundleOf("applianceName" to "Cellar", "roomId" to roomId, "locationId" to homeId, "applianceId" to applianceId))
        advanceUntil { activity.findViewById<View>(R.id.btnChangeWifi)?.hasOnClickListeners() == true }
        activity.click(activity.getString(R.string.change_wlan_network))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        advanceUntil { activity.at(R.id.fragAddDeviceInstallation) }
        activity.click(activity.getString(R.string.next))
        activity.connectByQrCode()
        activity.chooseHomeNetwork("home-secret")

        advanceUntil { activity.at(R.id.fragAddDeviceSuccess) }
        val appliance = runBlocking { DefaultApi.getDashboard().body()!! }.locations!!.single().rooms!!.single().appliances!!.single()
        assertEquals(applianceId, appliance.applianceId)
        assertTrue(appliance.registrationComplete!!)
        assertEquals(0, servers.appliance.step)
    }
}
