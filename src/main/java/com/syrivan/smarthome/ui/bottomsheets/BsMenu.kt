/*
 * Shows a menu resource as a titled list in a bottom sheet and passes the tapped item to a
 * callback. The showBottomSheetMenu extensions build the dialog and show it. onCreate then
 * inflates the layout, wires it in setup and sets it as content. setup fills the navigation view,
 * recolors each item, and finally lets the decorator adjust the menu.
 */
package com.syrivan.smarthome.ui.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.BottomsheetMenuBinding
import com.alretia.kaiteki.getThemeColor

class BsMenu private constructor(
    context: Context,
    val title: String,
    @MenuRes private val menuRes: Int,
    private val decorator: Menu.() -> Unit,
    private val listener: (MenuItem) -> Unit
) : BottomSheetDialog(context, R.style.ThemeOverlay_App_BottomSheetDialog) {

    companion object {
        fun Context.showBottomSheetMenu(
            title: String,
            @MenuRes menuRes: Int,
            decorator: Menu.() -> Unit = {},
            listener: (MenuItem) -> Unit
        ) = BsMenu(this, title, menuRes, decorator, listener).show()

        /**
         * Takes the menu resource before the title, the reverse of the Context version, and throws
         * through requireContext if the fragment is not attached.
         */
        fun Fragment.showBottomSheetMenu(
            @MenuRes menuRes: Int, title: String,
            decorator: Menu.() -> Unit = {},
            listener: (MenuItem) -> Unit
        ) = requireContext().showBottomSheetMenu(title, menuRes, decorator, listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BottomsheetMenuBinding.inflate(layoutInflater)
        setup(binding)
        setContentView(binding.root)
    }

    private fun setup(binding: BottomsheetMenuBinding) = with(binding) {
        btnClose.setOnClickListener { dismiss() }

        tvTitle.text = title
        navigationView.inflateMenu(menuRes)
        navigationView.setNavigationItemSelectedListener {
            listener(it)
            dismiss()
            // Returning false leaves the tapped item unmarked as selected.
            false
        }
        // Clearing the view-wide tint keeps it from overriding the per-item colors applied below.
        navigationView.itemIconTintList = null
        navigationView.forEach { v ->
            v.isNestedScrollingEnabled = false
            v.isVerticalScrollBarEnabled = false
        }

        // Each item uses its own icon tint, or the theme's colorOnBackground if it has none, for
        // both its icon and its title text.
        navigationView.menu.forEach { item ->
            val color = item.iconTintList?.defaultColor
                ?: context.getThemeColor(com.google.android.material.R.attr.colorOnBackground)
            item.icon?.setTint(color)
            item.title = buildSpannedString {
                color(color) { append(item.title) }
            }
        }
        // Runs after the recoloring, so the decorator's changes are not overwritten.
        navigationView.menu.run(decorator)
    }
}
