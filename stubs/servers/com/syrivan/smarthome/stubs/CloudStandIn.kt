// Stand-in for the cloud REST API (cloud/api/DefaultApi.kt), the endpoints that the app calls, under
// /v3/iot/. Keeps users, locations, rooms, appliances, emergency contacts, profile notifications,
// snooze, command and update states and measurements in memory; every call but registration needs
// a bearer token from AuthStandIn. Errors carry {"message": …} as DefaultErrorResponse reads it.
// Its own calls (addUser, notify, addMeasurement, addWithdrawal, offerUpdate) put in what devices and
// the back end would produce.
package com.syrivan.smarthome.stubs

import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.cloud.models.AggregateGroupBy
import com.syrivan.smarthome.cloud.models.AggregatedData
import com.syrivan.smarthome.cloud.models.AggregatedDataContent
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceCommand
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.ApplianceConfigThreshold
import com.syrivan.smarthome.cloud.models.ApplianceCredentials
import com.syrivan.smarthome.cloud.models.ApplianceDataLatest
import com.syrivan.smarthome.cloud.models.ApplianceNotification
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.ApplianceStatus
import com.syrivan.smarthome.cloud.models.ApplianceUpdateStatus
import com.syrivan.smarthome.cloud.models.ApplianceUpdateStatus.Status
import com.syrivan.smarthome.cloud.models.ChangeApplianceLocationPayload
import com.syrivan.smarthome.cloud.models.ChangePasswordPayload
import com.syrivan.smarthome.cloud.models.Command
import com.syrivan.smarthome.cloud.models.Dashboard
import com.syrivan.smarthome.cloud.models.EmergencyContact
import com.syrivan.smarthome.cloud.models.EmergencyContactList
import com.syrivan.smarthome.cloud.models.EmergencyContactPayload
import com.syrivan.smarthome.cloud.models.IOTAttributes
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.LogoutPayload
import com.syrivan.smarthome.cloud.models.Measurement
import com.syrivan.smarthome.cloud.models.PartialRegistration
import com.syrivan.smarthome.cloud.models.PressureMeasurementResult
import com.syrivan.smarthome.cloud.models.PrepareAppliancePayload
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.cloud.models.ProfileNotificationsPage
import com.syrivan.smarthome.cloud.models.PushToken
import com.syrivan.smarthome.cloud.models.RegisterUserPayload
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.cloud.models.SnoozePayload
import com.syrivan.smarthome.cloud.models.StartApplianceUpdatePayload
import com.syrivan.smarthome.cloud.models.StartPressureMeasurementResult
import com.syrivan.smarthome.cloud.models.User
import com.syrivan.smarthome.cloud.models.UserAttributes
import com.syrivan.smarthome.cloud.models.Withdrawal
import com.syrivan.smarthome.cloud.models.Withdrawals
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

class CloudStandIn(servers: StandInServers) : Party("/v3/iot/", servers) {
    private class Account(var user: User, var termsAccepted: Boolean)
    private class Owned<T>(val owner: String, var value: T)
    private class Device(var roomId: Long, var appliance: Appliance, var secret: String) {
        val measurements = mutableListOf<Measurement>()
        val withdrawals = mutableListOf<Withdrawals>()
        var offeredVersion: String? = null
        var updateStatus = Status.READY
        var updateFails = false
        val update get() = ApplianceUpdateStatus(offeredVersion ?: appliance.version, updateStatus)
    }

    private val users = mutableMapOf<String, Account>()
    private val locations = linkedMapOf<Long, Owned<Location>>()
    private val rooms = linkedMapOf<Long, Owned<Room>>() // owner: the location id
    private val devices = linkedMapOf<String, Device>()
    private val contacts = linkedMapOf<String, Owned<EmergencyContact>>()
    private val notifications = mutableListOf<Owned<ProfileNotification>>()
    private val pushTokens = mutableMapOf<String, PushToken>()
    private var lastId = 0L

    /** Registers a user as POST users does, with the terms accepted; returns the user id. */
    fun addUser(username: String, password: String, firstName: String? = null): String {
        val id = UUID.randomUUID().toString()
        users[id] = Account(User(UserAttributes(firstName = firstName, email = username), IOTAttributes(userId = id)), true)
        servers.auth.addAccount(username, password, id)
        return id
    }

    fun termsAccepted(userId: String) = users[userId]?.termsAccepted == true

    /** Adds a notification for the user, filling in the names of its appliance, room and location. */
    fun notify(userId: String, notification: ProfileNotification): String {
        val device = notification.applianceId?.let { devices[it] }
        val room = device?.let { rooms[it.roomId] }
        val location = room?.let { locations[it.owner.toLong()]!!.value }
        val id = notification.notificationId ?: UUID.randomUUID().toString()
        notifications += Owned(userId, notification.copy(
            notificationId = id, timestamp = notification.timestamp ?: OffsetDateTime.now(), isRead = notification.isRead ?: false,
            applianceName = device?.appliance?.name, roomId = room?.value?.id, roomName = room?.value?.name,
            locationId = location?.id ?: notification.locationId, locationName = location?.name,
        ))
        return id
    }

    /** The push token that the user's app sent last. */
    fun pushToken(userId: String) = pushTokens[userId]

    /** A reading reported by the appliance; its timestamp is required. */
    fun addMeasurement(applianceId: String, measurement: Measurement) {
        requireNotNull(measurement.timestamp)
        device(applianceId).measurements += measurement
    }

    /** A water withdrawal reported by the appliance; its start time is required. */
    fun addWithdrawal(applianceId: String, withdrawal: Withdrawals) {
        requireNotNull(withdrawal.starttime)
        device(applianceId).withdrawals += withdrawal
    }

    /** Makes a firmware version available to the appliance; one that [fails] doesn't install and the old one stays. */
    fun offerUpdate(applianceId: String, version: String, fails: Boolean = false) {
        device(applianceId).apply { offeredVersion = version; updateStatus = Status.READY; updateFails = fails }
    }

    /** Whether the credentials are those last issued for the appliance. */
    fun credentialsValid(applianceId: String?, secret: String?) = devices[applianceId]?.let { it.secret == secret } == true

    /**
     * The appliance reached the cloud with its credentials: it shows as registered from now on. A
     * guard reports its valve's state (open when new) and a sense the thresholds it starts with,
     * unless the cloud holds them already.
     */
    fun completeRegistration(applianceId: String, version: String) {
        val device = device(applianceId)
        val appliance = device.appliance
        val config = appliance.config ?: ApplianceConfig()
        device.appliance = appliance.copy(
            registrationComplete = true, version = version,
            command = appliance.command ?: Command(valveOpen = true).takeIf { appliance.type == ApplianceType.Guard.typeInt },
            config = config.copy(thresholds = config.thresholds ?: startThresholds.takeIf { appliance.type == ApplianceType.Sense.typeInt }),
        )
    }

    private val startThresholds = listOf("temperature" to (10 to 30), "humidity" to (40 to 70)).flatMap { (quantity, range) ->
        listOf(ApplianceConfigThreshold(quantity, "min", range.first, true), ApplianceConfigThreshold(quantity, "max", range.second, true))
    }

    private fun device(applianceId: String) = devices[applianceId] ?: fail(404, "no appliance $applianceId")

    private fun nextId() = ++lastId

    // region reading and checking what is stored

    private fun Exchange.userId(): String {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ") ?: fail(401, "no bearer token")
        return servers.auth.userIdOf(token)?.takeIf { it in users } ?: fail(401, "invalid or expired token")
    }

    private fun Exchange.ownUser(): Account {
        if (params[0] != userId()) fail(403, "not your user")
        return users[params[0]]!!
    }

    private fun Exchange.location(): Owned<Location> =
        locations[params[0].toLongOrNull()]?.takeIf { it.owner == userId() } ?: fail(404, "no location ${params[0]}")

    private fun Exchange.room(): Owned<Room> {
        val location = location()
        return rooms[params[1].toLongOrNull()]?.takeIf { it.owner == location.value.id.toString() } ?: fail(404, "no room ${params[1]}")
    }

    private fun Exchange.device(): Device {
        val room = room()
        return devices[params[2]]?.takeIf { it.roomId == room.value.id } ?: fail(404, "no appliance ${params[2]}")
    }

    private fun Exchange.contact(): Owned<EmergencyContact> {
        ownUser()
        return contacts[params[1]]?.takeIf { it.owner == params[0] } ?: fail(404, "no contact ${params[1]}")
    }

    private fun contact(id: String, payload: EmergencyContactPayload, status: EmergencyContact.Status? = EmergencyContact.Status.PENDING) =
        EmergencyContact(id, payload.firstName, payload.lastName, payload.email, status)

    private fun render(location: Location) = location.copy(rooms = rooms.values.filter { it.owner == location.id.toString() }.map { render(it.value) })

    private fun render(room: Room) = room.copy(appliances = devices.values.filter { it.roomId == room.id }.map { render(it) })

    /** Ends a snooze whose time is up and a pipe check whose time is up, with the drop of pressure it saw. */
    private fun Device.settle() {
        val now = OffsetDateTime.now()
        if (appliance.snoozeStatus == Appliance.SnoozeStatus.SNOOZED && appliance.snoozedUntil!! < now) {
            appliance = appliance.copy(snoozeStatus = Appliance.SnoozeStatus.NON_EXISTENT, snoozedFrom = null, snoozedUntil = null)
        }
        val check = appliance.lastPressureMeasurement
        if (check?.status == "START" && check.estimatedTimeOfCompletion!! < now) {
            val pressures = measurements.filter { it.timestamp!! in check.startTime!!..check.estimatedTimeOfCompletion }
                .sortedBy { it.timestamp }.mapNotNull { it.pressure }
            val drop = if (pressures.size < 2) 0f else pressures.first() - pressures.last()
            appliance = appliance.copy(
                lastPressureMeasurement = check.copy(status = "COMPLETED", dropOfPressure = drop, leakage = drop > 0f),
                command = appliance.command?.copy(pressureMeasurementRunning = false),
            )
        }
    }

    private fun render(device: Device): Appliance {
        device.settle()
        val own = notifications.filter { it.value.applianceId == device.appliance.applianceId }.map { it.value }
        val today = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
        return device.appliance.copy(
            dataLatest = ApplianceDataLatest(
                measurement = device.measurements.maxByOrNull { it.timestamp!! },
                withdrawals = device.withdrawals.maxByOrNull { it.starttime!! },
                dailyConsumption = device.withdrawals.filter { it.starttime!! >= today }.sumOf { (it.waterconsumption ?: 0f).toDouble() }.toInt(),
            ),
            status = listOf(
                ApplianceStatus(ApplianceStatus.Type.CONNECTION, if (device.appliance.registrationComplete == true) 1 else 0),
                ApplianceStatus(ApplianceStatus.Type.UPDATE_AVAILABLE, if (device.offeredVersion != null && device.updateStatus == Status.READY) 1 else 0),
            ),
            notifications = own.map { ApplianceNotification(it.notificationId, it.applianceId, it.category, it.isRead, it.timestamp, it.notificationType) },
        )
    }

    // endregion

    /**
     * Averages the readings and sums the withdrawals in each hour, day or month of the range
     * from..to, both ends included; the newest period first, as the app takes the first entry for
     * the latest. Periods without data are left out. Times are UTC: the app reads the dates as UTC,
     * and from and to, which it sends without an offset, are read as UTC too.
     */
    private fun aggregate(device: Device, from: String?, to: String?, groupBy: String?): AggregatedData {
        val range = try {
            LocalDateTime.parse(from)..LocalDateTime.parse(to)
        } catch (e: RuntimeException) {
            fail(400, "from and to must be ISO local date-times")
        }
        val group = AggregateGroupBy.entries.firstOrNull { it.name.equals(groupBy, ignoreCase = true) } ?: fail(400, "groupBy")
        val format = DateTimeFormatter.ofPattern(when (group) {
            AggregateGroupBy.HOUR -> "yyyy-MM-dd HH:00:00"
            AggregateGroupBy.DAY -> "yyyy-MM-dd"
            AggregateGroupBy.MONTH -> "yyyy-MM"
        })
        fun utc(time: OffsetDateTime) = time.withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime()
        fun <T> List<T>.periods(time: (T) -> OffsetDateTime) = map { utc(time(it)) to it }
            .filter { it.first.truncatedTo(ChronoUnit.SECONDS) in range }
            .sortedByDescending { it.first }
            .groupBy({ it.first.format(format) }, { it.second })
        fun List<Measurement>.average(value: (Measurement) -> Float?) = mapNotNull(value).takeIf { it.isNotEmpty() }?.average()?.toFloat()
        val measurements = device.measurements.periods { it.timestamp!! }.map { (date, readings) ->
            Measurement(
                date = date, flowrate = readings.average { it.flowrate }, pressure = readings.average { it.pressure },
                temperatureGuard = readings.average { it.temperatureGuard }, temperature = readings.average { it.temperature },
                humidity = readings.average { it.humidity }, battery = readings.average { it.battery },
                timestamp = readings.first().timestamp,
            )
        }
        val withdrawals = device.withdrawals.periods { it.starttime!! }.map { (date, list) ->
            Withdrawal(date = date, waterconsumption = list.sumOf { (it.waterconsumption ?: 0f).toDouble() }.toFloat())
        }
        return AggregatedData(device.appliance.applianceId, device.appliance.type, AggregatedDataContent(group, measurements, withdrawals))
    }

    private fun credentials(device: Device): ApplianceCredentials {
        device.secret = UUID.randomUUID().toString()
        return ApplianceCredentials(device.appliance.applianceId, device.secret)
    }

    init {
        // users and session
        route("POST", "auth/user/logout") { userId(); servers.auth.revoke(body<LogoutPayload>().refreshToken); noContent() }
        route("POST", "users") {
            val payload = body<RegisterUserPayload>()
            val attributes = payload.userAttributes ?: fail(400, "user_attributes")
            val username = attributes.username ?: attributes.email ?: fail(400, "username")
            if (users.values.any { it.user.userAttributes?.email == username }) fail(409, "user exists")
            val id = addUser(username, attributes.password ?: fail(400, "password"), attributes.firstName)
            users[id] = Account(User(
                UserAttributes(attributes.salutation?.name?.lowercase(), attributes.firstName, attributes.lastName, username, attributes.phone,
                    attributes.language, attributes.country, true),
                IOTAttributes(id, payload.iotAttributes?.contactViaSms, payload.iotAttributes?.contactViaCall, payload.iotAttributes?.contactViaEmail),
            ), attributes.tAndC && attributes.privacy)
            noContent()
        }
        route("GET", "users/{}") { json(ownUser().user) }
        route("PUT", "users/{}") {
            val account = ownUser()
            account.user = body<User>().let { it.copy(iotAttributes = (it.iotAttributes ?: IOTAttributes()).copy(userId = params[0])) }
            noContent()
        }
        route("POST", "users/{}") {
            val account = ownUser()
            val payload = body<PartialRegistration>()
            payload.userAttributes?.let { account.termsAccepted = it.tAndC == true && it.privacy == true }
            val user = account.user
            account.user = user.copy(
                userAttributes = (user.userAttributes ?: UserAttributes()).copy(country = payload.userAttributes?.country ?: user.userAttributes?.country),
                iotAttributes = (user.iotAttributes ?: IOTAttributes()).copy(
                    contactViaSms = payload.iotAttributes?.contactViaSms, contactViaCall = payload.iotAttributes?.contactViaCall,
                    contactViaEmail = payload.iotAttributes?.contactViaEmail,
                ),
            )
            noContent()
        }
        route("DELETE", "users/{}") {
            ownUser()
            val owned = locations.filterValues { it.owner == params[0] }.keys
            owned.forEach { deleteLocation(it) }
            contacts.values.removeAll { it.owner == params[0] }
            notifications.removeAll { it.owner == params[0] }
            users.remove(params[0])
            servers.auth.removeAccounts(params[0])
            noContent()
        }
        route("PUT", "users/{}/password") {
            ownUser()
            val payload = body<ChangePasswordPayload>()
            servers.auth.changePassword(params[0], payload.oldPassword, payload.newPassword ?: fail(400, "newPassword"))
            noContent()
        }

        // emergency contacts
        route("GET", "users/{}/ec") { ownUser(); json(contacts.values.filter { it.owner == params[0] }.map { it.value }) }
        route("POST", "users/{}/ec") {
            ownUser()
            val id = nextId().toString()
            contacts[id] = Owned(params[0], contact(id, body()))
            json(contacts[id]!!.value)
        }
        route("PUT", "users/{}/ec/{}") { val contact = contact(); contact.value = contact(params[1], body(), contact.value.status); noContent() }
        route("DELETE", "users/{}/ec/{}") {
            contact()
            contacts.remove(params[1])
            locations.values.forEach { it.value = it.value.copy(emergencyContacts = it.value.emergencyContacts?.minus(params[1])) }
            noContent()
        }

        // dashboard, push and profile notifications
        route("GET", "dashboard") { val user = userId(); json(Dashboard(locations.values.filter { it.owner == user }.map { render(it.value) })) }
        route("POST", "profile/push") { pushTokens[userId()] = body(); noContent() }
        route("GET", "profile/notifications") {
            val own = notifications.filter { it.owner == userId() }.map { it.value }.sortedByDescending { it.timestamp }
            val start = query("continuationToken")?.let { token -> own.indexOfFirst { it.notificationId == token }.takeIf { it >= 0 } ?: fail(404, "no page at continuationToken") } ?: 0
            val page = own.drop(start).take(query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20)
            val rest = own.size - start - page.size
            json(ProfileNotificationsPage(if (rest > 0) own[start + page.size].notificationId else null, rest, page))
        }
        route("GET", "profile/notifications/{}") { json(notification().value) }
        route("PUT", "profile/notifications/{}") { val notification = notification(); notification.value = notification.value.copy(isRead = body<ProfileNotification>().isRead); noContent() }

        // locations and rooms
        route("GET", "locations") { val user = userId(); json(locations.values.filter { it.owner == user }.map { render(it.value) }) }
        route("POST", "locations") {
            val id = nextId()
            locations[id] = Owned(userId(), body<Location>().copy(id = id, rooms = null, role = "owner"))
            json(render(locations[id]!!.value))
        }
        route("GET", "locations/{}") { json(render(location().value)) }
        route("PUT", "locations/{}") {
            val location = location()
            location.value = body<Location>().copy(id = location.value.id, rooms = null, role = location.value.role)
            json(render(location.value))
        }
        route("DELETE", "locations/{}") { deleteLocation(location().value.id!!); noContent() }
        route("GET", "locations/{}/rooms") { val id = location().value.id.toString(); json(rooms.values.filter { it.owner == id }.map { render(it.value) }) }
        route("POST", "locations/{}/rooms") {
            val location = location()
            val payload = body<RoomPayload>()
            val id = nextId()
            rooms[id] = Owned(location.value.id.toString(), Room(id, payload.name, payload.type, payload.roomType, "owner"))
            json(render(rooms[id]!!.value))
        }
        route("PUT", "locations/{}/rooms/{}") {
            val room = room()
            val payload = body<RoomPayload>()
            room.value = room.value.copy(name = payload.name, type = payload.type, roomType = payload.roomType)
            json(render(room.value))
        }
        route("DELETE", "locations/{}/rooms/{}") { deleteRoom(room().value.id!!); noContent() }
        route("GET", "locations/{}/emergencycontact") {
            val ids = location().value.emergencyContacts.orEmpty()
            json(ids.mapNotNull { contacts[it]?.value })
        }
        route("PUT", "locations/{}/emergencycontact") {
            val location = location()
            val ids = body<EmergencyContactList>().contacts ?: fail(400, "contacts")
            if (ids.any { contacts[it]?.owner != location.owner }) fail(404, "unknown contact")
            location.value = location.value.copy(emergencyContacts = ids)
            json(ids.map { contacts[it]!!.value })
        }

        // appliances
        route("GET", "locations/{}/rooms/{}/appliances") { val id = room().value.id; json(devices.values.filter { it.roomId == id }.map { render(it) }) }
        route("POST", "locations/{}/rooms/{}/appliances") {
            val room = room()
            val payload = body<AppliancePayload>()
            val id = UUID.randomUUID().toString()
            devices[id] = Device(room.value.id!!, Appliance(
                applianceId = id, installationDate = OffsetDateTime.now(), name = payload.name, type = payload.type, role = "owner",
                registrationComplete = false, calculateAverageSince = payload.calculateAverageSince,
                pressureNotification = payload.pressureNotification, config = payload.config, snoozeStatus = Appliance.SnoozeStatus.NON_EXISTENT,
            ), "")
            json(credentials(devices[id]!!), 201)
        }
        route("PUT", "locations/{}/rooms/{}/appliances/{}") {
            val device = device()
            val payload = body<AppliancePayload>()
            // The app leaves out what it doesn't change: a missing field keeps its value; thresholds sent
            // replace the whole list.
            val old = device.appliance
            device.appliance = old.copy(
                name = payload.name, type = payload.type, calculateAverageSince = payload.calculateAverageSince ?: old.calculateAverageSince,
                pressureNotification = payload.pressureNotification ?: old.pressureNotification,
                config = payload.config.copy(thresholds = payload.config.thresholds ?: old.config?.thresholds),
            )
            noContent()
        }
        route("DELETE", "locations/{}/rooms/{}/appliances/{}") { device(); devices.remove(params[2]); noContent() }
        route("POST", "locations/{}/rooms/{}/appliances/{}/prepareReintegrate") {
            val device = device()
            if (body<PrepareAppliancePayload>().type != device.appliance.type) fail(400, "appliance type differs")
            device.appliance = device.appliance.copy(registrationComplete = false)
            json(credentials(device))
        }
        route("PUT", "locations/{}/rooms/{}/appliances/{}/changelocation") {
            val device = device()
            val roomId = body<ChangeApplianceLocationPayload>().newRoomId
            val owner = location().owner
            if (rooms[roomId]?.let { locations[it.owner.toLong()]?.owner } != owner) fail(404, "no room $roomId")
            device.roomId = roomId!!
            noContent()
        }
        route("POST", "locations/{}/rooms/{}/appliances/{}/pressuremeasurement") {
            val device = device()
            val now = OffsetDateTime.now()
            device.appliance = device.appliance.copy(
                lastPressureMeasurement = PressureMeasurementResult(nextId().toString(), "START", startTime = now, estimatedTimeOfCompletion = now.plusMinutes(3)),
                command = (device.appliance.command ?: Command()).copy(pressureMeasurementRunning = true),
            )
            json(StartPressureMeasurementResult(200, "started"))
        }
        route("PUT", "locations/{}/rooms/{}/appliances/{}/snooze") {
            val device = device()
            val minutes = body<SnoozePayload>().snoozeDuration?.takeIf { it > 0 } ?: fail(400, "snooze_duration")
            val now = OffsetDateTime.now()
            device.appliance = device.appliance.copy(snoozeStatus = Appliance.SnoozeStatus.SNOOZED, snoozedFrom = now, snoozedUntil = now.plusMinutes(minutes.toLong()))
            noContent()
        }
        route("DELETE", "locations/{}/rooms/{}/appliances/{}/snooze") {
            val device = device()
            device.appliance = device.appliance.copy(snoozeStatus = Appliance.SnoozeStatus.NON_EXISTENT, snoozedFrom = null, snoozedUntil = null)
            noContent()
        }
        route("POST", "locations/{}/rooms/{}/appliances/{}/command") {
            val device = device()
            device.appliance = device.appliance.copy(command = body<ApplianceCommand>().command ?: fail(400, "command"))
            noContent()
        }
        route("GET", "locations/{}/rooms/{}/appliances/{}/details") { json(render(device())) }
        route("GET", "locations/{}/rooms/{}/appliances/{}/updatestatus") {
            // Each poll moves a started update one state on: waiting, running, finished (or failed).
            val device = device()
            when (device.updateStatus) {
                Status.WAITING -> device.updateStatus = Status.RUNNING
                Status.RUNNING -> if (device.updateFails) device.updateStatus = Status.FAILED else {
                    device.updateStatus = Status.FINISHED
                    device.appliance = device.appliance.copy(version = device.offeredVersion)
                    device.offeredVersion = null
                }
                else -> Unit
            }
            json(device.update)
        }
        route("POST", "locations/{}/rooms/{}/appliances/{}/update") {
            val device = device()
            body<StartApplianceUpdatePayload>()
            if (device.offeredVersion == null) fail(409, "no update available")
            device.updateStatus = Status.WAITING
            json(device.update)
        }
        route("GET", "locations/{}/rooms/{}/appliances/{}/data/aggregated") {
            json(aggregate(device(), query("from"), query("to"), query("groupBy")))
        }
    }

    private fun Exchange.notification(): Owned<ProfileNotification> =
        notifications.firstOrNull { it.value.notificationId == params[0] && it.owner == userId() } ?: fail(404, "no notification ${params[0]}")

    private fun deleteRoom(id: Long) {
        devices.values.removeAll { it.roomId == id }
        rooms.remove(id)
    }

    private fun deleteLocation(id: Long) {
        rooms.filterValues { it.owner == id.toString() }.keys.forEach { deleteRoom(it) }
        locations.remove(id)
    }
}
