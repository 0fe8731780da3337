package com.syrivan.smarthome.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

// View-binding hosts for the entry points whose Hilt_ base can't extend kaiteki's
// ViewBindingFragment. The "Arg" forms hand the binding to setupGUI(binding); the others make it
// setupGUI's receiver, as ViewBindingFragment does. One class can't declare both forms, because
// they share one JVM signature.

/** A fragment that inflates its binding for each view and hands it to [setupGUI]. */
abstract class ViewBindingArgFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    private var binding: VB? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGUI(binding!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    open fun setupGUI(binding: VB) {}
}

/** An activity whose content is its binding; [prepare] runs before the window is created. */
abstract class ViewBindingArgActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {
    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        prepare()
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        setupGUI(binding)
    }

    open fun prepare() {}

    open fun setupGUI(binding: VB) {}
}

/** As [ViewBindingArgActivity], with the binding as setupGUI's receiver. */
abstract class ViewBindingActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {
    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        binding.setupGUI()
    }

    open fun VB.setupGUI() {}
}
