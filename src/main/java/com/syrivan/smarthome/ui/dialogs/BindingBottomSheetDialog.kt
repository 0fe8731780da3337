/*
 * Provides two bottom-sheet bases that inflate a view binding in onCreateView, hold it while the
 * view exists and drop it in onDestroyView. onViewCreated passes the live binding to setupGUI. The
 * classes differ only in whether setupGUI gets the binding as its receiver or as a parameter.
 */
package com.syrivan.smarthome.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that inflates its binding for each view and sets it up as setupGUI's receiver. */
abstract class BindingBottomSheetDialog<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {
    /**
     * Non-null only from onCreateView to onDestroyView, so the dialog holds no views after they
     * are destroyed.
     */
    private var binding: VB? = null

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! depends on onCreateView having set binding, so an override of onCreateView that
        // skips it makes this throw.
        binding!!.setupGUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs once per created view, after super.onViewCreated, and does nothing unless overridden.
     */
    open fun VB.setupGUI() {}
}

/** As [BindingBottomSheetDialog], with the binding handed to setupGUI(binding). */
abstract class ViewBindingArgBottomSheetDialog<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {
    private var binding: VB? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same !! rule as above: binding must have been set by this class's onCreateView.
        setupGUI(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    open fun setupGUI(binding: VB) {}
}
