/*
 * Checks that navigateSafe on a fragment skips an action the current destination does not define
 * and performs one it does. The graph has three destinations: action 10 leads from 1 to 2, and
 * action 20 leads from 2 to 3. They are driven by a navigator that creates plain destinations
 * only.
 */
package com.alretia.kaiteki.architecture

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigateSafeTest {

    /**
     * The name annotation lets the provider register this navigator; it creates bare destinations
     * and keeps Navigator's default navigate behaviour.
     */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    class Screen : Fragment() {
        /**
         * A real view is needed because requireView is used to attach the controller.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(inflater.context)
    }

    @Test
    fun ignoresActionNotValidFromCurrentDestination() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        val screens = ScreenNavigator().also { controller.navigatorProvider.addNavigator(it) }
        controller.graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(NavDestination(screens).apply { id = 1; putAction(10, NavAction(2)) })
            addDestination(NavDestination(screens).apply { id = 2; putAction(20, NavAction(3)) })
            addDestination(NavDestination(screens).apply { id = 3 })
            setStartDestination(1)
        }
        val fragment = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Setting the controller on the root view makes it reachable from the fragment through
        // Navigation's view lookup.
        Navigation.setViewNavController(fragment.requireView(), controller)

        // Action 20 belongs to destination 2, not to the start destination 1, so the call must
        // leave the controller at 1 rather than throw.
        fragment.navigateSafe(ActionOnlyNavDirections(20))
        assertEquals(1, controller.currentDestination?.id)

        // Action 10 is defined on destination 1 and targets 2, so this call navigates.
        fragment.navigateSafe(ActionOnlyNavDirections(10))
        assertEquals(2, controller.currentDestination?.id)
    }
}
