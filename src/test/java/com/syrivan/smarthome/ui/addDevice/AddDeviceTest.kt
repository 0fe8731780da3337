/*
 * Runs the add-device flow end to end on AcMain. Setup signs a user in, builds a home through
 * DefaultApi, and sets the phone's Wi-Fi scan, permissions and back camera on Robolectric's
 * shadows. The flow then goes from the overview's setup button through the access point and home
 * network to the success or timeout screen. startAdding reaches the Wi-Fi step, connectManually or
 * connectByQrCode joins the appliance's access point, joinTheAccessPoint answers the app's network
 * request by hand, and chooseHomeNetwork sends the home credentials. Tests then compare what the
 * appliance server received and what the cloud holds. Some continue into the Compose device
 * screens through ComposeScreens' helpers.
 */
package com.syrivan.smarthome.ui.addDevice

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.util.Size
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.google.zxing.Result
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.slider.RangeSlider
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.Measurement
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.ui.AcMain
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.choose
import com.syrivan.smarthome.ui.dialog
import com.syrivan.smarthome.ui.loaded
import com.syrivan.smarthome.ui.feature.BarcodeAnalyzer
import com.syrivan.smarthome.ui.feature.BarcodeAnalyzerTest
import com.syrivan.smarthome.ui.overview.ComposeScreens
import com.syrivan.smarthome.ui.overview.FragSenseDetails
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel
import java.time.Duration
import java.time.OffsetDateTime
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.StreamConfigurationMapBuilder

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class AddDeviceTest : ComposeScreens() {

    /**
     * Also lists a home network with its password in the appliance server's scan;
     * chooseHomeNetwork picks that entry. Only one room is created, so the flow's first room is
     * "Kitchen". Returns the location's id.
     */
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
        // Location permission is granted so the app can read the scan. The scan has one result,
        // and its SSID is the text that pickTheAccessPoint taps.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val scan = ScanResult().apply { SSID = ssid; BSSID = "02:00:00:00:01:00"; level = -40 }
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(listOf(scan))
    }

    /** The phone's back camera, its use allowed: what CameraX reads of it as it starts. */
    private fun phoneHasABackCamera() {
        // Registers camera "0", facing back, with a limited hardware level, a sensor orientation
        // of 90 and two output sizes for each of three formats. These are the values CameraX reads
        // when it binds.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        listOf(ImageFormat.YUV_420_888, ImageFormat.PRIVATE, 0x21 /* JPEG's internal format, BLOB */).forEach { format ->
            listOf(Size(1280, 720), Size(320, 240)).forEach { sizes.addOutputSize(format, it) }
        }
        shadowOf(camera).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        }
        // The camera must be added before launch, because the scanner binds to it once its screen
        // opens.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", camera)
    }

    /** Runs the main looper with its clock moving on, while calls reach the stand-ins. */
    private fun advanceUntil(done: () -> Boolean) = idleUntil(20_000, Duration.ofMillis(200), done)

    /**
     * A null destination compares unequal, so at gives false while navigation has not settled.
     */
    private fun AcMain.at(destination: Int) = navController.currentDestination?.id == destination
    /**
     * If the id is not in the layout, findViewById gives null and setText throws.
     */
    private fun AcMain.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Throws if the latest dialog is not an AlertDialog. dialogMessage below uses a safe cast
     * instead, so it can be polled before the dialog shows.
     */
    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog
    private val dialogMessage get() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Overview "+", the [device], the first home and room, the installation steps: to the Wi-Fi step. */
    private fun AcMain.startAdding(device: Int = R.string.add_guard) {
        // Waits for the setup button, then taps it and the device type. The room field filling
        // with "Kitchen", the home's only room, means the home and room have loaded. Next then
        // leads to the installation step, and the second Next leads to the Wi-Fi step.
        advanceUntil { getString(R.string.flow_setup_start_cta_label) in screenTexts() }
        click(getString(R.string.flow_setup_start_cta_label))
        click(getString(device))
        advanceUntil { findViewById<EditText>(R.id.edRoom)?.text?.toString() == "Kitchen" }
        click(getString(R.string.next))
        advanceUntil { at(R.id.fragAddDeviceInstallation) }
        click(getString(R.string.next))
    }

    /** The phone joins the appliance's access point once [ask] has the app request it. */
    private fun joinTheAccessPoint(ask: () -> Unit) {
        // The callbacks already registered are recorded before ask runs, so the one new callback
        // must be the app's request for the access point. single() fails if ask registers more
        // than one. Calling onAvailable on it stands for the system joining that network.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val before = connectivity.networkCallbacks.toSet()
        ask()
        advanceUntil { (connectivity.networkCallbacks - before).isNotEmpty() }
        (connectivity.networkCallbacks - before).single().onAvailable(ShadowNetwork.newInstance(7))
    }

    /** From the scanner: the appliance's access point, its password typed in by hand. */
    private fun AcMain.connectManually() {
        // The password must be typed before Next, because Next is what makes the app request the
        // access point.
        click(getString(R.string.connect_manually))
        type(R.id.edPassword, "ap-secret")
        joinTheAccessPoint { click(getString(R.string.next)) }
    }

    /** From the Wi-Fi step: the appliance's access point, its QR code in a frame of the scanner's camera. */
    private fun AcMain.connectByQrCode() {
        pickTheAccessPoint()
        // The scanner fragment is found among the root nav host's children. Its private
        // onBarcodeResult is called through reflection, as the analyzer's callback would call it.
        val scanner = supportFragmentManager.findFragmentById(R.id.navHostRoot)!!.childFragmentManager.fragments.single { it is FragBarcodeScanner }
        val onResult = FragBarcodeScanner::class.java.getDeclaredMethod("onBarcodeResult", Result::class.java).apply { isAccessible = true }
        // The QR text carries the same access point name and password that connectManually types.
        val frame = BarcodeAnalyzerTest.Frame(480, 320, "WIFI:T:WPA;S:SYRIVAN_Guard_0042;P:ap-secret;;")
        // The frame is analyzed inside ask, so the network request that the scan result starts is
        // caught as new.
        joinTheAccessPoint { BarcodeAnalyzer(.8f) { onResult.invoke(scanner, it) }.analyze(frame) }
    }

    private fun AcMain.pickTheAccessPoint(ssid: String = "SYRIVAN_Guard_0042") {
        // Without the recycler, let gives null and the check stays false. With it, the check waits
        // until the access point's name is among the screen texts.
        advanceUntil { findViewById<View>(R.id.recycler)?.let { screenTexts().contains(ssid) } == true }
        click(ssid)
    }

    /** The home network as the appliance's own scan lists it, with its password. */
    private fun AcMain.chooseHomeNetwork(password: String) {
        // Waits for the step, then for the adapter to hold the appliance's scan. It taps the first
        // entry through the view the adapter builds, without opening the drop-down, then sends the
        // password.
        advanceUntil { at(R.id.fragAddDeviceHomeNetwork) }
        val network = findViewById<AutoCompleteTextView>(R.id.edNetwork)
        advanceUntil { network.adapter.count > 0 }
        network.adapter.getView(0, null, FrameLayout(this)).performClick()
        type(R.id.edPassword, password)
        click(getString(R.string.connect_to_wifi))
    }

    /** From the overview: the [device] added in the first home and room through its access point [ssid], joined by hand, and the home Wi-Fi with [homePassword]. */
    private fun AcMain.addThroughTheAccessPoint(homePassword: String, device: Int = R.string.add_guard, ssid: String = "SYRIVAN_Guard_0042") {
        // The order matters: the access point can only be picked at the Wi-Fi step, and the home
        // network is offered only once the access point is joined.
        startAdding(device)
        pickTheAccessPoint(ssid)
        connectManually()
        chooseHomeNetwork(homePassword)
    }

    /** The one appliance of the one home and room, as the cloud holds it. */
    private fun addedAppliance() = runBlocking { DefaultApi.getDashboard().body()!! }.locations!!.single().rooms!!.single().appliances!!.single()

    /**
     * Recurses through each child fragment manager, so fragments nested inside nav hosts are found
     * too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun aUserWithNoHomeAddsAGuardThroughTheNewHomeScreenWithTheCameraAllowed() {
        // This user has no home, so the flow asks for a new one. The scan offers a different home
        // network than the other tests use.
        servers.cloud.addUser("bo@example.org", "secret", firstName = "Bo")
        signIn("bo@example.org", "secret")
        servers.appliance.addNetwork("LakeNet", "lake-secret")
        phoneSees("SYRIVAN_Guard_0042")
        phoneHasABackCamera()
        val activity = launch()
        activity.click(activity.getString(R.string.flow_setup_start_cta_label))
        activity.click(activity.getString(R.string.add_guard))
        // The home field hides when the user has no home, and that shows the step has loaded.
        advanceUntil { activity.findViewById<View>(R.id.tilHome)?.isShown == false }
        activity.type(R.id.edName, "Shed guard")
        activity.click(activity.getString(R.string.next))
        advanceUntil { activity.at(R.id.fragAddDeviceNewLocation) }
        for ((id, text) in listOf(R.id.edName to "Lake house", R.id.edFloor to "1", R.id.edStreet to "Shore Road", R.id.edHouseNumber to "7",
            R.id.edPostcode to "0150", R.id.edCity to "Oslo", R.id.edCountry to "Norway", R.id.edTimeZone to "Europe/Oslo")) activity.type(id, text)
        // Room type entry 0 is picked through the drop-down, as a user would.
        choose(activity.findViewById(R.id.edRoomType), 0)
        activity.click(activity.getString(R.string.save))
        advanceUntil { activity.at(R.id.fragAddDeviceInstallation) }
        activity.click(activity.getString(R.string.next))
        activity.pickTheAccessPoint()
        // The appliance server must now hold the home network and password chosen in the flow.
        advanceUntil { activity.findViewById<View>(R.id.btnFlashlight).hasOnClickListeners() } // the camera is bound
        activity.connectManually()
        activity.chooseHomeNetwork("lake-secret")

        advanceUntil { activity.at(R.id.fragAddDeviceSuccess) }
        assertEquals("LakeNet" to "lake-secret", servers.appliance.ssid to servers.appliance.password)
        val home = runBlocking { DefaultApi.getDashboard().body()!! }.locations!!.single()
        assertEquals("Lake house", home.name)
        val guard = home.rooms!!.single().appliances!!.single()
        assertEquals("Shed guard", guard.name)
        // The new home and the guard were created by the flow itself, under the names typed in.
        assertTrue(guard.registrationComplete!!)
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun aGuardIsAddedThroughItsAccessPointAndShowsRegisteredWithAValveToCloseAndOpen() {
        signedInWithAHome()
        phoneSees("SYRIVAN_Guard_0042")
        val activity = launch()
        activity.addThroughTheAccessPoint("home-secret")

        advanceUntil { activity.at(R.id.fragAddDeviceSuccess) }
        // After a successful setup the appliance server's step is back at 0.
        assertEquals(0, servers.appliance.step)
        // The timezone is sent as the raw offset in minutes. Example: UTC+1 gives 3600000 / 60000
        // = 60, sent as "60".
        assertEquals((TimeZone.getDefault().rawOffset / 60_000).toString(), servers.appliance.timezone)
        val appliance = addedAppliance()
        // The flow gives the new guard the default name "My Guard".
        assertEquals("My Guard", appliance.name)
        assertTrue(appliance.registrationComplete!!)

        servers.cloud.addMeasurement(appliance.applianceId!!, Measurement(pressure = 3f, temperatureGuard = 12f, flowrate = 0f, timestamp = OffsetDateTime.now())) // online with its first reading
        activity.click(activity.getString(R.string.to_my_devices))
        waitFor("My Guard")
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) }) // the phone's scan ended with the flow
        tap("My Guard")
        // Each tap sends a command. The label flips, and the cloud's command.valveOpen follows:
        // false after closing, true after opening again.
        tap("VALVE IS OPEN")
        waitFor("VALVE IS CLOSED")
        assertEquals(false, addedAppliance().command!!.valveOpen)
        tap("VALVE IS CLOSED")
        waitFor("VALVE IS OPEN")
        assertEquals(true, addedAppliance().command!!.valveOpen)
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun aSenseAddedThroughItsAccessPointHasItsTemperatureThresholdsChangedAndShownInItsDetails() {
        signedInWithAHome()
        // Set before the flow, so the appliance server reports itself as a Sense.
        servers.appliance.type = ApplianceType.Sense.typeInt
        phoneSees("SYRIVAN_Sense_0042")
        phoneHasABackCamera()
        val activity = launch()
        activity.addThroughTheAccessPoint("home-secret", R.string.add_sense, "SYRIVAN_Sense_0042")
        advanceUntil { activity.at(R.id.fragAddDeviceSuccess) }

        activity.click(activity.getString(R.string.to_my_devices))
        waitFor("My Sense")
        tap("My Sense")
        waitFor("Week")
        tapBeside("My Sense") // options
        advanceUntil { "Temperature" in activity.screenTexts() && loaded() }
        activity.click("Temperature")
        advanceUntil { loaded() }
        // Sets the temperature range to 12–28. The confirmation dialog must be accepted before the
        // thresholds are saved.
        activity.findViewById<RangeSlider>(R.id.rangeSlider).values = listOf(12f, 28f)
        activity.click(activity.getString(R.string.save))
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the cloud until a minimum temperature threshold of 12 is stored.
        advanceUntil { addedAppliance().config!!.thresholds!!.any { it.quantity == "temperature" && it.type == "min" && it.value == 12 } }

        // Three backs lead from the threshold screen back to the device list.
        repeat(3) { activity.onBackPressedDispatcher.onBackPressed() }
        waitFor("My Sense")
        tap("My Sense")
        val details = activity.supportFragmentManager.all().filterIsInstance<FragSenseDetails>().single()
        // ViewModelProvider on the same fragment returns the view model the fragment already uses,
        // so its chart data is the data on screen.
        val chart = ViewModelProvider(details)[SenseDetailViewModel::class.java].chartMetaData
        framesUntil { runBlocking { chart.first() }?.temperatureRange == 12f..28f }
    }

    @Test
    fun aPhoneWithoutWifiReachesTheWifiStepWithoutACrash() {
        signedInWithAHome()
        // Without the Wi-Fi service, getSystemService gives null for it.
        Shadow.extract<ShadowContextImpl>(app.baseContext).removeSystemService(Context.WIFI_SERVICE)
        val handler = Thread.currentThread().uncaughtExceptionHandler
        var crash: Throwable? = null
        // Any exception that reaches this thread's uncaught handler during the flow is kept and
        // must be null at the end. The old handler is restored in finally, even if a step throws.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            val activity = launch()
            activity.startAdding()
            advanceUntil { activity.at(R.id.fragAddDeviceWifi) }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertNull(crash)
    }

    @Test
    fun aWrongHomeWifiPasswordIsShownAndCanBeCorrected() {
        signedInWithAHome()
        phoneSees("SYRIVAN_Guard_0042")
        val activity = launch()
        activity.addThroughTheAccessPoint("wrong")

        // The appliance server rejects "wrong". The test waits until the dialog shows the
        // wrong-password message.
        advanceUntil { dialogMessage == activity.getString(R.string.appliance_error_wrong_password) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Accepting the dialog leaves the flow on the home-network step, so the password can be
        // typed again there.
        assertTrue(activity.at(R.id.fragAddDeviceHomeNetwork))
        activity.type(R.id.edPassword, "home-secret")
        activity.click(activity.getString(R.string.connect_to_wifi))
        advanceUntil { activity.at(R.id.fragAddDeviceSuccess) }
    }

    @Test
    fun aGuardThatDoesNotShowUpRegisteredLeadsToTheTimeoutScreen() {
        signedInWithAHome()
        phoneSees("SYRIVAN_Guard_0042")
        // The appliance never shows up registered in the cloud, so the flow ends on the timeout
        // screen instead of success.
        servers.appliance.reachesCloud = false
        val activity = launch()
        activity.addThroughTheAccessPoint("home-secret")

        advanceUntil { activity.at(R.id.fragAddDeviceTimeout) }
        assertEquals(0, servers.appliance.step)
    }

    @Test
    fun aGuardsWifiIsChangedFromItsSettings() {
        val homeId = signedInWithAHome()
        val (roomId, applianceId) = runBlocking {
            val roomId = DefaultApi.getLocations().body()!!.single().rooms!!.single().id!!
            // The guard is created directly in the home's one room and marked registered below.
            // The flow therefore re-sets up an existing appliance.
            roomId to DefaultApi.createAppliance(homeId, roomId, AppliancePayload("Cellar", 103, config = ApplianceConfig())).body()!!.applianceId!!
        }
        servers.cloud.completeRegistration(applianceId, "1.50")
        phoneSees("SYRIVAN_Guard_0042")
        val activity = launch()
        // Reaches FragMain through the root's primary navigation fragment and navigates its inner
        // graph with the settings' argument names as bundle keys.
        val main = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is FragMain }
        (main.childFragmentManager.findFragmentById(R.id.navHostMain) as NavHostFragment).navController.navigate(R.id.fragGuardSettings,
            bundleOf("applianceName" to "Cellar", "roomId" to roomId, "locationId" to homeId, "applianceId" to applianceId))
        // The button gets its listener once the settings have loaded.
        advanceUntil { activity.findViewById<View>(R.id.btnChangeWifi)?.hasOnClickListeners() == true }
        activity.click(activity.getString(R.string.change_wlan_network))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        advanceUntil { activity.at(R.id.fragAddDeviceInstallation) }
        activity.click(activity.getString(R.string.next))
        // This path joins the access point by scanning its QR code rather than by typing the
        // password.
        activity.connectByQrCode()
        activity.chooseHomeNetwork("home-secret")

        advanceUntil { activity.at(R.id.fragAddDeviceSuccess) }
        val appliance = runBlocking { DefaultApi.getDashboard().body()!! }.locations!!.single().rooms!!.single().appliances!!.single()
        // The same applianceId and no second appliance: the Wi-Fi change keeps the existing guard.
        assertEquals(applianceId, appliance.applianceId)
        assertTrue(appliance.registrationComplete!!)
        assertEquals(0, servers.appliance.step)
    }
}
