/*
 * Inflates the root, login and main navigation graphs into destination objects and checks every
 * generated *Directions class against them by reflection. It finds the Directions classes on disk
 * beside NavRootDirections and matches each to its source destination, by fragment class name or
 * by graph id. It then calls every factory on the class's Companion with sample arguments and
 * looks the resulting action id up on that source. The action's target must be in the flattened
 * destination list, and checkArguments then tests the Bundle against the target and, for a nested
 * graph, against the graph's start destination.
 */
package com.syrivan.smarthome

import android.app.Application
import android.os.Bundle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every action a compiled *Directions class names must leave its source destination (or a graph
 * above it) for an existing destination, with the arguments that the target's *Args class reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavGraphsTest {

    /** Builds fragment destinations without a FragmentManager: only the graph is inspected. */
    @Navigator.Name("fragment")
    class GraphOnlyFragmentNavigator : Navigator<FragmentNavigator.Destination>() {
        /**
         * Only creates destination objects; the test never navigates, so no FragmentManager or
         * container is needed.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * NavInflater finds a navigator by the element name in the XML, so every kind of destination
     * the graphs use needs one registered here or inflation fails.
     */
    private val provider = NavigatorProvider().apply {
        addNavigator(NavGraphNavigator(this))
        addNavigator(ActivityNavigator(context))
        addNavigator(GraphOnlyFragmentNavigator())
    }
    /**
     * Inflated when the test instance is built, so a graph that cannot inflate fails the test
     * before any Directions class is looked at.
     */
    private val graphs = listOf(R.navigation.nav_root, R.navigation.nav_login, R.navigation.nav_main)
        .map { NavInflater(context, provider).inflate(it) }
    /**
     * Each graph comes first, then its children depth-first, so source and target lookups search
     * one list by class name or id.
     */
    private val destinations = graphs.flatMap { it.withChildren() }

    /**
     * A NavGraph iterates its direct child nodes; any other destination contributes only itself.
     */
    private fun NavDestination.withChildren(): List<NavDestination> =
        listOf(this) + ((this as? NavGraph)?.flatMap { it.withChildren() } ?: emptyList())

    /**
     * Fragment destinations give their fragment class and activity destinations their component
     * class. Anything else, such as a nested graph, gives null, so lookups fall back to the
     * graph's id name.
     */
    private fun NavDestination.className() = when (this) {
        is FragmentNavigator.Destination -> className
        is ActivityNavigator.Destination -> component?.className
        else -> null
    }

    /**
     * Fixed values for the parameter types the factories take. Any other type must be an enum:
     * otherwise enumConstants is null and the !! throws, so a new argument type needs a case here.
     */
    private fun sample(type: Class<*>): Any = when (type) {
        java.lang.Long.TYPE -> 7L
        Integer.TYPE -> 3
        java.lang.Boolean.TYPE -> true
        String::class.java -> "x"
        else -> type.enumConstants!!.last()
    }

    @Test
    fun everyDirectionsActionLeadsFromItsSourceWithReadableArguments() {
        // Locates the compiled classes directory through one known class file, which only works
        // while test classes are plain files on disk.
        val root = File(NavRootDirections::class.java.getResource("NavRootDirections.class")!!.toURI()).parentFile
        // A path such as a/BDirections.class under root becomes the class a.BDirections in the app
        // package.
        val directionClasses = root.walk().filter { it.name.endsWith("Directions.class") }.map {
            Class.forName("com.syrivan.smarthome." + it.relativeTo(root).path
                .removeSuffix(".class").replace(File.separatorChar, '.'))
        }.toList()
        // Stops the loop from passing vacuously when the walk finds nothing.
        assertTrue(directionClasses.size > 30)
        for (directions in directionClasses) {
            // A Directions class is named after its source: the fragment's full class name, or for
            // a graph Nav plus its id name without the leading nav (an id navRoot gives
            // NavRootDirections).
            val sourceName = directions.name.removeSuffix("Directions")
            // single fails the test when no destination, or more than one, matches.
            val source = destinations.single {
                it.className() == sourceName ||
                    it is NavGraph && "com.syrivan.smarthome.Nav" + context.resources
                        .getResourceEntryName(it.id).removePrefix("nav") == sourceName
            }
            // The factories are members of the Kotlin companion object, reached through the static
            // Companion field.
            val companion = directions.getField("Companion").get(null)
            for (factory in companion.javaClass.methods.filter { it.returnType == NavDirections::class.java && !it.isSynthetic }) {
                // Every parameter gets a sample value, so optional arguments are sent with
                // non-default values too.
                val step = factory.invoke(companion, *factory.parameterTypes.map(::sample).toTypedArray()) as NavDirections
                val what = "${directions.simpleName}.${factory.name}"
                // getAction searches the destination and then its parent graphs, so an action
                // declared on an enclosing graph also counts.
                val action = source.getAction(step.actionId)
                assertNotNull("$what: no action from ${source.displayName}", action)
                // singleOrNull also gives null when two inflated destinations share the id, which
                // fails the next assertion.
                val target = destinations.singleOrNull { it.id == action!!.destinationId }
                assertNotNull("$what: no destination ${action!!.destinationId}", target)
                // A graph target forwards its arguments to its start destination, so both must
                // accept the Bundle.
                checkArguments(what, target!!, step.arguments)
                (target as? NavGraph)?.let { checkArguments(what, it.findNode(it.startDestinationId)!!, step.arguments) }
            }
        }
    }

    /** The arguments must be declared by the target and must be read back by its Args class. */
    private fun checkArguments(what: String, target: NavDestination, arguments: Bundle) {
        // Every key the factory put in the Bundle must be declared on the target.
        for (key in arguments.keySet()) {
            assertTrue("$what: ${target.displayName} has no argument $key", key in target.arguments)
        }
        // Same naming rule as the Directions lookup: the fragment class plus Args, or the graph's
        // Nav name plus Args.
        val argsClass = target.className()?.plus("Args") ?: ("com.syrivan.smarthome.Nav" +
            context.resources.getResourceEntryName(target.id).removePrefix("nav") + "Args")
        // A target without a generated Args class has nothing to read the arguments back, so the
        // check ends there.
        val reader = runCatching { Class.forName(argsClass) }.getOrNull() ?: return
        // addInDefaultArgs first fills in declared defaults as navigation does; fromBundle throws,
        // wrapped by the reflective call, when a required argument is missing or has the wrong
        // type.
        reader.getMethod("fromBundle", Bundle::class.java).invoke(null, target.addInDefaultArgs(arguments))
    }
}
