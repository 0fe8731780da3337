// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: a Fragment that
// inflates and holds its view binding, written from the app's callers.
package com.alretia.kaiteki.baseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null

    /** Valid from onCreateView to onDestroyView. */
    val binding: VB get() = checkNotNull(_binding) { "binding is only valid while the view exists" }

    /** Runs in onCreate, before the view exists. */
    open fun prepare() {}

    /** Runs in onViewCreated, with the binding as receiver. */
    open fun VB.setupGUI() {}

    /** Runs in onViewCreated, after setupGUI. */
    open fun run() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepare()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupGUI()
        run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
