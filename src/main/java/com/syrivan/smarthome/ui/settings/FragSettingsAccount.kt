/*
 * Shows account settings as a tab strip over a container holding one of three child settings
 * fragments, with the top bar's navigation button popping the back stack. setupGUI wires the
 * listeners and shows the first tab; each tab selection calls setCurrentFragment, which builds a
 * new fragment from the constructor list by tab position.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.syrivan.smarthome.databinding.FragSettingsAccountBinding
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.baseui.ViewBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KFunction0

@AndroidEntryPoint
class FragSettingsAccount : Hilt_FragSettingsAccount<FragSettingsAccountBinding>(FragSettingsAccountBinding::inflate) {

    override fun FragSettingsAccountBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener {
            popBackStack()
        }

        // A null result means the container is empty; if a child fragment was restored after
        // recreation, it is kept instead of being replaced by tab 0.
        if (childFragmentManager.findFragmentById(fragmentContainer.id) == null) {
            setCurrentFragment(0)
        }

        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }

    private fun setCurrentFragment(index: Int) {
        childFragmentManager.commit {
            setReorderingAllowed(true)
            // The tab position indexes the list directly, so tab order must match the list order,
            // and a position above 2 would throw IndexOutOfBoundsException.
            replace(binding.fragmentContainer.id, fragments[index]())
        }
    }

    private val fragments: List<KFunction0<ViewBindingFragment<out ViewBinding>>> = listOf(
        ::FragSettingsProfile,
        ::FragSettingsEmail,
        ::FragSettingsPassword
    )

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { setCurrentFragment(it.position) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
