/*
 * Shows a location's details as tabs, and each tab swaps in a new child fragment that gets this
 * screen's own navigation arguments. The top bar shows the location name, and its navigation
 * button pops the back stack.
 */
package com.syrivan.smarthome.ui.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.android.material.tabs.TabLayout
import com.syrivan.smarthome.databinding.FragHomeDetailsBinding
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.baseui.ViewBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.navArgs

@AndroidEntryPoint
class FragHomeDetails : ViewBindingFragment<FragHomeDetailsBinding>(
    FragHomeDetailsBinding::inflate
) {
    /**
     * Factories indexed by tab position, so tabs 0 and 1 map to these entries, and the tab layout
     * must not offer more positions than this list holds.
     */
    private val fragments = listOf<() -> Fragment>(::FragSettingsRooms, ::FragEmergencyContacts)
    private val args: FragHomeDetailsArgs by navArgs()

    override fun FragHomeDetailsBinding.setupGUI() {
        topSection.setOnNavigationButtonClickListener { popBackStack() }
        topSection.text = args.locationName

        // Only show the first tab if no child fragment has been restored yet
        if (childFragmentManager.findFragmentById(fragmentContainer.id) == null) {
            setCurrentFragment(0)
        }

        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }

    private fun setCurrentFragment(tabIndex: Int) {
        childFragmentManager.commit {
            setReorderingAllowed(true)
            val fragment = fragments[tabIndex]()
            // Each child gets locationId and locationName as its arguments bundle.
            fragment.arguments = args.toBundle()
            // replace removes the previous child, so switching tabs never stacks fragments in the
            // container.
            replace(binding.fragmentContainer.id, fragment)
        }
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                setCurrentFragment(tab.position)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
