/*
 * Renders an AppAuth state's tokens and expiry as a multi-line debug text.
 */
package com.syrivan.smarthome.extensions

import java.util.Date
import net.openid.appauth.AuthState

fun AuthState.debugString(): String = buildString {
    appendLine("AuthState {")
    appendLine("\taccess: $accessToken")
    appendLine("\trefresh: $refreshToken")
    // An unset expiry prints as null.
    appendLine("\texpires: ${accessTokenExpirationTime?.let { Date(it) }}")
    appendLine("}")
}
