/*
 * Drives two form fragments, registration and add-room, inside a bare FragmentActivity under
 * Robolectric and checks the error texts that their validation sets on TextInputLayouts. The
 * application and the host activity both implement GeneratedComponentManager, so Hilt's fragment
 * code finds a component without the generated App. NoHiltApp answers the application-level
 * lookup, Host hands out Component, and Component builds itself and injects nothing. show attaches
 * a fragment synchronously so that its view exists at once. field, type and click then act on that
 * view by id.
 */
package com.syrivan.smarthome.ui

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.syrivan.smarthome.R
import com.syrivan.smarthome.ui.login.FragLoginRegister
import com.syrivan.smarthome.ui.login.FragLoginRegister_GeneratedInjector
import com.syrivan.smarthome.ui.settings.FragAddRoom
import com.syrivan.smarthome.ui.settings.FragAddRoomArgs
import com.syrivan.smarthome.ui.settings.FragAddRoom_GeneratedInjector
import com.syrivan.smarthome.ui.settings.EditRoomType
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The forms' validation, on screens hosted without Hilt's generated App: the host hands each
 * fragment a component that injects nothing, and no path here reaches a view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FormsTest.NoHiltApp::class)
class FormsTest {

    /**
     * Hilt looks up FragmentGetContextFix's entry point on the application's component. This
     * object answers that lookup with an empty set of flags, so the lookup finds a component.
     */
    class NoHiltApp : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
            override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        }
    }

    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        /**
         * Every fragment in every test gets the same Component object. Nothing is kept in it, so
         * sharing it carries nothing from one test to the next.
         */
        override fun generatedComponent(): Any = Component
    }

    /**
     * Component is at once the builder entry point, the builder and the component.
     * fragmentComponentBuilder, fragment and build each return it, so Hilt's build chain ends with
     * this same object. The fragments then call their injector methods on it.
     */
    private object Component : FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        FragmentComponentBuilder, FragmentComponent, FragLoginRegister_GeneratedInjector,
        FragAddRoom_GeneratedInjector, GeneratedComponent {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        /**
         * Both inject methods do nothing, so the fragments' injected fields are never set. Only
         * paths that leave them untouched can run here.
         */
        override fun injectFragLoginRegister(fragment: FragLoginRegister) = Unit
        override fun injectFragAddRoom(fragment: FragAddRoom) = Unit
    }

    /**
     * setup drives Host through create, start and resume. commitNow runs the transaction
     * synchronously, so requireView works as soon as show returns.
     */
    private fun <F : Fragment> show(fragment: F): F {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * requireView throws if the fragment has no view. If the id is missing, findViewById gives
     * null and type's editText!! fails.
     */
    private fun Fragment.field(id: Int) = requireView().findViewById<TextInputLayout>(id)
    private fun TextInputLayout.type(text: String) = editText!!.setText(text)
    private fun Fragment.click(id: Int) = requireView().findViewById<android.view.View>(id).performClick()

    @Test
    fun registrationRefusesAnInvalidEmail() {
        val fragment = show(FragLoginRegister())
        fragment.field(R.id.tilFirstName).type("Ada")
        fragment.field(R.id.tilLastName).type("Lovelace")
        // The email has no "@".
        fragment.field(R.id.tilEmail).type("ada.example.org")
        fragment.field(R.id.tilPassword).type("Secret#2024x")
        fragment.field(R.id.tilPasswordConfirm).type("Secret#2024x")

        fragment.click(R.id.btnRegister)

        // The invalid email gets the same error_field_empty text that empty fields get. The first
        // name, which was filled in, keeps no error.
        assertEquals(fragment.getString(R.string.error_field_empty), fragment.field(R.id.tilEmail).error)
        assertNull(fragment.field(R.id.tilFirstName).error)
    }

    @Test
    fun addRoomRefusesAnEmptyNameAndAcceptsAFilledOne() {
        // The arguments come from the generated Args class's toBundle, in ADD mode. They are set
        // before show, so they are there when the fragment's view is created.
        val fragment = FragAddRoom().apply {
            arguments = FragAddRoomArgs(1L, -1L, null, 0, EditRoomType.ADD).toBundle()
        }
        show(fragment)

        // The first save runs with the name still empty.
        fragment.click(R.id.btnSave)
        assertEquals(fragment.getString(R.string.error_field_empty), fragment.field(R.id.tilName).error)

        fragment.field(R.id.tilName).type("Kitchen")
        fragment.click(R.id.btnSave)
        // Once a name is typed, saving again clears the name's error.
        assertNull(fragment.field(R.id.tilName).error)
        // The type is still empty, so the form stops there, before anything is saved.
        assertEquals(fragment.getString(R.string.error_field_empty), fragment.field(R.id.tilType).error)
    }
}
