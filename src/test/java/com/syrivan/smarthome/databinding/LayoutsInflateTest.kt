/*
 * Finds every generated ViewBinding class in the databinding package and calls its static inflate
 * with a Material 3 themed inflater from a FragmentActivity. A binding's inflate looks each bound
 * view up by id, so it throws when a layout and its binding disagree or a view cannot be created.
 * The failure is then rethrown naming the binding. Bindings whose layouts start a Hilt screen are
 * skipped by simple name.
 */
package com.syrivan.smarthome.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    /**
     * Bindings whose NavHostFragment starts a Hilt screen, which needs a Hilt activity: they
     * inflate in the running app, in ui/StartTest.
     */
    private val notInflatable = setOf(
        "FragMainBinding", // nav_main starts FragOverviewCompose
        "FragLoginBinding", // nav_login starts FragLoginStart
    )

    @Test
    fun everyBindingFindsItsViewsInItsLayout() {
        // The activity's inflater creates the fragment that a FragmentContainerView names.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Material components check their theme when inflated, so the plain activity is wrapped in
        // a Material 3 theme.
        val context = ContextThemeWrapper(
            activity, com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar
        )
        // The clone keeps the activity inflater's factories, which create the fragments a
        // FragmentContainerView names, while styles resolve from the themed context.
        val inflater = LayoutInflater.from(activity).cloneInContext(context)
        val bindings = bindingClasses().filter { it.simpleName !in notInflatable }
        // Ensures the scan found more than the skipped bindings, so an empty scan cannot pass.
        assertTrue(bindings.size > notInflatable.size)
        for (binding in bindings) {
            try {
                // A <merge> layout's binding inflates into a parent it is given.
                val inflate = binding.methods.first { it.name == "inflate" && it.parameterCount <= 2 }
                if (inflate.parameterCount == 1) inflate.invoke(null, inflater)
                else inflate.invoke(null, inflater, FrameLayout(context) as ViewGroup)
            } catch (e: InvocationTargetException) {
                // Reflection wraps the binding's exception; unwrapping puts the real cause and the
                // failing binding in the message.
                throw AssertionError("${binding.simpleName}: ${e.targetException}", e.targetException)
            }
        }
    }

    /**
     * Classes are loaded without initialising them, and only ViewBinding implementations are kept.
     */
    private fun bindingClasses(): List<Class<*>> {
        val loader = javaClass.classLoader!!
        // getResources returns every classpath directory holding the package, so bindings compiled
        // into several output folders are all found.
        return loader.getResources("com/syrivan/smarthome/databinding").toList()
            .flatMap { File(it.toURI()).listFiles()!!.toList() }
            .map { it.name.removeSuffix(".class") }
            .filter { it.endsWith("Binding") }
            .map { Class.forName("com.syrivan.smarthome.databinding.$it", false, loader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }
}
