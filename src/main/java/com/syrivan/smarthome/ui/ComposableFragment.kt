/*
 * Base class for fragments whose UI is written in Compose. Subclasses supply only Content(), and
 * onCreateView wraps it in a ComposeView with a white background.
 */
package com.syrivan.smarthome.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syrivan.smarthome.R

abstract class ComposableFragment: Fragment() {

    @Composable
    protected abstract fun Content()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        // The composition is disposed with the fragment's view, not the fragment itself, so it is
        // built again when the view is recreated, such as after returning from the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Qualified: inside apply, a bare Content() is ComposeView's own, which calls this lambda.
            this@ComposableFragment.Content()
        }
    }
}
