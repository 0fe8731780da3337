// Stand-in for the sign-in server (OpenID Connect through AppAuth; a plain stand-in, not an
// identity server): checks a user's password on its login form, issues a code for the redirect
// URI, exchanges it for tokens (the access token an HS256 JWT whose `sub` is the user id), refreshes
// them, and can be told to refuse refreshes, as when a session ends on the server.
// Endpoints under the realm's openid-connect/ path: auth (GET login form, POST login), token,
// logout (end session).
package com.syrivan.smarthome.stubs

import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse

class AuthStandIn(servers: StandInServers) : Party("/v1/sso/auth/realms/idm-apigw/protocol/openid-connect/", servers) {
    private class Account(val userId: String, var password: String)
    private class Grant(val userId: String, val clientId: String?, val redirectUri: String, val challenge: String?)

    private val accounts = mutableMapOf<String, Account>()
    private val codes = mutableMapOf<String, Grant>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "HmacSHA256")
    private val base64 = Base64.getUrlEncoder().withoutPadding()

    /** Lifetime of issued access tokens. */
    var accessTokenLifetime: Duration = Duration.ofMinutes(5)

    /** While set, every refresh is refused with invalid_grant. */
    var refuseRefresh = false

    fun addAccount(username: String, password: String, userId: String) {
        accounts[username] = Account(userId, password)
    }

    fun removeAccounts(userId: String) {
        accounts.values.removeAll { it.userId == userId }
        refreshTokens.values.removeAll { it == userId }
    }

    fun changePassword(userId: String, oldPassword: String?, newPassword: String) {
        val account = accounts.values.firstOrNull { it.userId == userId } ?: fail(404, "no account")
        if (account.password != oldPassword) fail(403, "wrong password")
        account.password = newPassword
    }

    fun revoke(refreshToken: String?) {
        refreshTokens.remove(refreshToken)
    }

    /** Logs a user in as the login form does; returns the redirect URI with the code, or null. */
    fun login(username: String, password: String, redirectUri: String, clientId: String?, state: String?, challenge: String?): String? {
        val account = accounts[username]?.takeIf { it.password == password } ?: return null
        val code = newToken()
        codes[code] = Grant(account.userId, clientId, redirectUri, challenge)
        val query = listOfNotNull("code" to code, state?.let { "state" to it }).joinToString("&") { (name, value) ->
            "$name=${URLEncoder.encode(value, "UTF-8")}"
        }
        return redirectUri + (if ('?' in redirectUri) "&" else "?") + query
    }

    /** A signed access token for the user, as the token endpoint issues it. */
    fun accessToken(userId: String): String {
        val header = base64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val now = Instant.now().epochSecond
        val claims = mapOf("sub" to userId, "iat" to now, "exp" to now + accessTokenLifetime.seconds, "iss" to servers.authBaseUrl)
        val payload = base64.encodeToString(servers.moshi.adapter(Map::class.java).toJson(claims).toByteArray())
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** The user id of a valid, unexpired access token, or null. */
    fun userIdOf(token: String): String? {
        val parts = token.split('.')
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        val claims = servers.moshi.adapter(Map::class.java).fromJson(String(Base64.getUrlDecoder().decode(parts[1])))!!
        return (claims["sub"] as String).takeIf { (claims["exp"] as Double) > Instant.now().epochSecond }
    }

    private fun sign(data: String) = base64.encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(data.toByteArray()))

    private fun newToken() = base64.encodeToString(ByteArray(24).also { SecureRandom().nextBytes(it) })

    /**
     * No id_token is returned, whatever the scope asked for, unlike an OpenID Connect token
     * endpoint, which returns one when the openid scope is requested.
     */
    private fun tokens(userId: String, refreshToken: String) = json(
        mapOf(
            "access_token" to accessToken(userId), "token_type" to "Bearer", "expires_in" to accessTokenLifetime.seconds,
            "refresh_token" to refreshToken, "tandc_accepted" to servers.cloud.termsAccepted(userId).toString()
        )
    )

    private fun tokenError(error: String) = json(mapOf("error" to error), 400)

    private fun loginPage(fields: Map<String, String?>, message: String = "") = MockResponse()
        .setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody(buildString {
            append("<html><body><p>$message</p><form method=\"post\" action=\"${servers.authBaseUrl}auth\">")
            for ((name, value) in fields) if (value != null) append("<input type=\"hidden\" name=\"$name\" value=\"$value\">")
            append("<input name=\"username\"><input name=\"password\" type=\"password\"><button>Log in</button></form></body></html>")
        })

    init {
        route("GET", "auth") {
            // Any other response_type, or a missing redirect_uri, gives a plain 400 here, whereas
            // OAuth 2.0 sends such an error back to a valid redirect_uri as an error parameter.
            if (query("response_type") != "code" || query("redirect_uri") == null) fail(400, "code flow with redirect_uri only")
            loginPage(HIDDEN.associateWith { query(it) })
        }
        route("POST", "auth") {
            val form = form()
            val redirect = login(
                form["username"].orEmpty(), form["password"].orEmpty(), form["redirect_uri"] ?: fail(400, "no redirect_uri"),
                form["client_id"], form["state"], form["code_challenge"]
            )
            redirect?.let { MockResponse().setResponseCode(302).setHeader("Location", it) }
                ?: loginPage(HIDDEN.associateWith { form[it] }, "Invalid username or password.")
        }
        route("POST", "token") {
            val form = form()
            when (form["grant_type"]) {
                "authorization_code" -> {
                    val grant = codes.remove(form["code"]) ?: return@route tokenError("invalid_grant")
                    // code_challenge_method is never read: a stored challenge must equal the
                    // unpadded base64url SHA-256 of code_verifier, so a client using the plain
                    // method, which PKCE also defines, gets invalid_grant here.
                    val verifier = form["code_verifier"]?.let {
                        base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(it.toByteArray()))
                    }
                    if (grant.redirectUri != form["redirect_uri"] || grant.clientId != form["client_id"] || grant.challenge != verifier) {
                        return@route tokenError("invalid_grant")
                    }
                    tokens(grant.userId, newToken().also { refreshTokens[it] = grant.userId })
                }
                "refresh_token" -> {
                    val token = form["refresh_token"]
                    val userId = refreshTokens[token]?.takeUnless { refuseRefresh } ?: return@route tokenError("invalid_grant")
                    tokens(userId, token!!)
                }
                else -> tokenError("unsupported_grant_type")
            }
        }
        // id_token_hint is ignored, and post_logout_redirect_uri is redirected to without being
        // matched against registered URIs, which OpenID Connect requires of an end-session
        // endpoint.
        route("GET", "logout") {
            query("post_logout_redirect_uri")?.let { MockResponse().setResponseCode(302).setHeader("Location", it) } ?: noContent()
        }
    }

    private companion object {
        val HIDDEN = listOf("client_id", "redirect_uri", "state", "code_challenge")
    }
}
