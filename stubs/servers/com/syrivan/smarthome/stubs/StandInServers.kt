// Stand-in for the app's four outside parties, which can't be had here: the cloud REST API, the
// CMS, the sign-in server (OpenID/AppAuth) and the appliance's local HTTP API on its own Wi-Fi. One
// process-local HTTP server on 127.0.0.1 serves them on one port, each under the path of its base
// URL in the code, so that the app reaches all of them when its setting (system property
// smarthome.server, network/NetworkConfig) names rootUrl; it keeps all data in memory. Start it
// from a test with StandInServers() (any free port), or as a program: main() below.
@file:OptIn(ExperimentalStdlibApi::class)

package com.syrivan.smarthome.stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.syrivan.smarthome.cloud.OffsetDateTimeJsonAdapter
import java.io.Closeable
import java.net.InetAddress
import java.net.URLDecoder
import java.time.OffsetDateTime
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInServers(port: Int = 0) : Dispatcher(), Closeable {
    val moshi: Moshi = Moshi.Builder().add(OffsetDateTime::class.java, OffsetDateTimeJsonAdapter).build()
    val auth = AuthStandIn(this)
    val cloud = CloudStandIn(this)
    val cms = CmsStandIn(this)
    val appliance = ApplianceStandIn(this)
    private val parties = listOf(auth, cloud, cms, appliance) // the appliance's root path last
    private val server = MockWebServer().also {
        it.dispatcher = this
        it.start(InetAddress.getByName("127.0.0.1"), port)
    }

    val rootUrl = "http://127.0.0.1:${server.port}"
    val cloudBaseUrl = rootUrl + cloud.prefix
    val cmsBaseUrl = rootUrl + cms.prefix
    val authBaseUrl = rootUrl + auth.prefix
    val applianceBaseUrl = rootUrl + appliance.prefix

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val party = parties.first { path.startsWith(it.prefix) }
        return synchronized(this) { party.handle(request, path.removePrefix(party.prefix)) }
    }

    override fun close() = server.shutdown()
}

/** Thrown by a handler to answer with an error status and a {"message": …} body. */
class HttpFailure(val code: Int, message: String) : RuntimeException(message)

fun fail(code: Int, message: String): Nothing = throw HttpFailure(code, message)

/** One outside party: its routes under its path prefix ("/…/"). "{}" in a route stands for one path segment. */
abstract class Party(val prefix: String, val servers: StandInServers) {
    private class Route(val method: String, val path: Regex, val handler: Exchange.() -> MockResponse)

    private val routes = mutableListOf<Route>()

    fun route(method: String, path: String, handler: Exchange.() -> MockResponse) {
        routes += Route(method, Regex(path.replace("{}", "([^/]+)")), handler)
    }

    fun handle(request: RecordedRequest, path: String): MockResponse {
        val matching = routes.mapNotNull { route -> route.path.matchEntire(path)?.let { route to it } }
        val (route, match) = matching.firstOrNull { it.first.method == request.method }
            ?: return error(if (matching.isEmpty()) 404 else 405, "${request.method} $path")
        return try {
            Exchange(request, match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).(route.handler)()
        } catch (e: HttpFailure) {
            error(e.code, e.message!!)
        } catch (e: RuntimeException) {
            error(500, e.toString())
        }
    }

    private fun error(code: Int, message: String) = json(mapOf("message" to message), code)

    inline fun <reified T> json(value: T, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(servers.moshi.adapter<T>().toJson(value))

    fun noContent() = MockResponse().setResponseCode(204)

    inner class Exchange(val request: RecordedRequest, val params: List<String>) {
        val text: String = request.body.readUtf8()

        fun query(name: String): String? = request.requestUrl!!.queryParameter(name)

        inline fun <reified T> body(): T =
            runCatching { servers.moshi.adapter<T>().fromJson(text) }.getOrNull() ?: fail(400, "unreadable body")

        /** The fields of an application/x-www-form-urlencoded body. */
        fun form(): Map<String, String> = text.split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }
}

/**
 * Starts the stand-ins on 127.0.0.1 (port from args[0], 8080 if none) with one sign-in account
 * (user "demo", password "demo") and one home network in the appliance's reach ("HomeWiFi",
 * password "demo-wifi"), and keeps them running until the process ends.
 */
fun main(args: Array<String>) {
    val servers = StandInServers(args.firstOrNull()?.toInt() ?: 8080)
    servers.cloud.addUser("demo", "demo")
    servers.appliance.addNetwork("HomeWiFi", "demo-wifi")
    println("Stand-in servers on ${servers.rootUrl}: ${servers.cloudBaseUrl} ${servers.cmsBaseUrl} ${servers.authBaseUrl} ${servers.applianceBaseUrl}")
    Thread.currentThread().join()
}
