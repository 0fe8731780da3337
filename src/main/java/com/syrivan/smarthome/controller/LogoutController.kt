/*
 * Logs out by clearing stored credentials, then tells global listeners whether it was forced; does
 * nothing when not logged in.
 */
package com.syrivan.smarthome.controller

import javax.inject.Inject

class LogoutController @Inject constructor(
    private val appAuthController: AppAuthController,
    private val globalEventsController: GlobalEventsController
) {
    fun performLogout(forced: Boolean) {
        if (!appAuthController.isLoggedIn) return

        appAuthController.clearCredentials()
        globalEventsController.notifyLogout(forced)
    }
}
