/*
 * Builds argument-free NavDirections for each action that leaves the start screen, each wrapping a
 * generated action id in ActionOnlyNavDirections.
 */
package com.syrivan.smarthome.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.R

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class FragLoginStartDirections private constructor() {
  companion object {
    fun actionFragLoginStartToFragLoginWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragLoginStart_to_fragLoginWebView)

    fun actionFragLoginStartToFragLoginRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragLoginStart_to_fragLoginRegister)

    fun actionFragLoginStartToFragForgotPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragLoginStart_to_fragForgotPassword)

    fun actionFragLoginStartToFragAffiliateProgram(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragLoginStart_to_fragAffiliateProgram)
  }
}
