package com.syrivan.smarthome.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun getViewFragment(): Fragment {
    // Throws IllegalStateException when the composition's view is not hosted by a fragment.
    return LocalView.current.findFragment()
}

// Walks up the parent fragments until the enclosing FragMain is reached.
@Composable
fun getMainFragment(): FragMain {
    // The starting fragment is checked first. Without a FragMain above it, requireParentFragment
    // throws once the top-level fragment is passed.
    return generateSequence(LocalView.current.findFragment<Fragment>()) {
        it.requireParentFragment()
    }.first { it is FragMain } as FragMain
}

@ProgressDSL
fun <T> Fragment.prepareLaunchWithProcess(
    context: CoroutineContext = EmptyCoroutineContext,
    title: CharSequence? = null,
    block: suspend CoroutineScope.() -> T
): ProgressContext<T> {
    // Evaluated on each call. It gives false while the view lifecycle owner is null, before the
    // view exists or after it is destroyed.
    return ProgressContext(
        context = context,
        fragmentManager = childFragmentManager,
        title = title,
        lifecycleParent = {
            viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true
        },
        block = block
    )
}

@ProgressDSL
fun <T> Fragment.launchWithProcess(
    context: CoroutineContext = EmptyCoroutineContext,
    title: CharSequence? = null,
    block: suspend CoroutineScope.() -> T
) {
    // Starts at once. prepareLaunchWithProcess returns the context unstarted.
    prepareLaunchWithProcess(context, title, block).start()
}

@ProgressDSL
fun <T> AppCompatActivity.prepareLaunchWithProcess(
    context: CoroutineContext = EmptyCoroutineContext,
    title: CharSequence? = null,
    block: suspend CoroutineScope.() -> T
): ProgressContext<T> {
    // Activities have no separate view lifecycle, so their own is checked.
    return ProgressContext(
        context = context,
        fragmentManager = supportFragmentManager,
        title = title,
        lifecycleParent = {
            lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        },
        block = block
    )
}

@ProgressDSL
fun <T> AppCompatActivity.launchWithProcess(
    context: CoroutineContext = EmptyCoroutineContext,
    title: CharSequence? = null,
    block: suspend CoroutineScope.() -> T
) {
    prepareLaunchWithProcess(context, title, block).start()
}
