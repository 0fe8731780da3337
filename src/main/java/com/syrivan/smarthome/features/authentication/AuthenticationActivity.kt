/*
 * Launch screen activity that shows a splash background, runs the startup tasks and then starts a
 * ControllerCallback, which also decides what a back press does. Service availability is checked
 * again on every resume.
 */
package com.syrivan.smarthome.features.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import auth.ControllerCallback
import base.BaseActivity
import com.syrivan.smarthome.application.Application
import com.syrivan.smarthome.watermanagement.R
import model.ControllerModel
import services.ServiceAvailability
import startup.StartupTasks

open class AuthenticationActivity : BaseActivity<ControllerCallback, ControllerModel>(
    R.layout.activity_base,
    ControllerCallback(),
    ControllerModel(),
    R.id.activity_base_toolbar_default,
    R.menu.toolbar_default
) {
    override fun injectDependencies() {
        Application.getInstance().component.activityComponent().inject(this)
    }

    override fun onBackPressed() {
        // The screen closes only when handleBackPressed returns true; on false the controller's
        // own handling stands.
        if ((getController() as ControllerCallback).handleBackPressed(this, getModel())) {
            super.closeScreen(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = findViewById<View>(R.id.activity_base_layout_binding)
        rootView.setBackgroundResource(R.drawable.syrivan_splash_screen)
        // Called after super.onCreate and before the controller is started, and that order is
        // kept.
        StartupTasks.run()
        (getController() as ControllerCallback).start(this)
    }

    override fun onNewIntent(newBaseIntent: Intent) {
        super.onNewIntent(newBaseIntent)
        // Replaces the stored intent, so later reads of intent get the new extras and not the
        // launch intent.
        intent = newBaseIntent
    }

    override fun onResume() {
        super.onResume()
        ServiceAvailability.getInstance().check(this)
    }
}
