/*
 * Hosts the quick-start flow through a QuickStartController. Creation initializes the controller
 * unless debug flags are on, back presses are passed to it, and a new intent replaces the stored
 * one.
 */
package com.syrivan.smarthome.features.quickstart

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.syrivan.smarthome.application.Application
import com.syrivan.smarthome.watermanagement.R
import model.ControllerModel
import quickstart.QuickStartController
import settings.AppSettings

open class QuickStartActivity : BaseActivity<QuickStartController, ControllerModel>(
    R.layout.activity_base,
    QuickStartController(),
    ControllerModel(),
    R.id.activity_base_toolbar_default,
    R.menu.toolbar_default
) {
    override fun injectDependencies() {
        Application.getInstance().component.activityComponent().inject(this)
    }

    override fun onBackPressed() {
        // The screen closes only when handleBackPressed returns true.
        if ((getController() as QuickStartController).handleBackPressed(this, getModel())) {
            super.closeScreen(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With debug flags on, the controller stays uninitialized.
        if (!AppSettings.DebugFlags.enabled) {
            (getController() as QuickStartController).initialize()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls return this intent instead of the launch intent.
        setIntent(intent)
    }
}
