/*
 * Shows a non-cancelable progress dialog while a suspend block runs, and dismisses it when the
 * block ends or fails. The companion invoke shows a Progress under a random tag and runs the
 * block. In a finally step it then emits that tag on the shared dismissSignal flow. Each Progress
 * collects the flow in onCreate and dismisses itself when its own tag arrives. ProgressContext
 * starts this in a new main-dispatcher coroutine and passes the result on only while the host
 * lifecycle is still at least CREATED.
 */
package com.syrivan.smarthome.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.ProgressBinding
import com.alretia.kaiteki.architecture.launchAndCollectWithLifecycleState
import com.alretia.kaiteki.bundle
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import logcat.logcat
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Progress : DialogFragment() {
    init {
        // Together with setCancelable(false) on the dialog, back presses and outside taps cannot
        // close it, so only the dismiss signal does.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val binding = ProgressBinding.inflate(layoutInflater)
        val title = arguments?.getCharSequence(ARG_TITLE, null)

        return MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_ProgressDialog)
            .setView(binding.root)
            .setCancelable(false)
            .create()
            .apply {
                window?.attributes?.apply {
                    alpha = 0.96F
                }
                // A null title hides the view rather than leaving an empty line.
                binding.tvTitle.isVisible = title != null
                binding.tvTitle.text = title
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only react to dismiss signals addressed to this dialog's tag
        dismissSignal.filter {
            logcat { ">> filter $it == $tag" }
            it == tag
        }.launchAndCollectWithLifecycleState(this) {
            logcat { ">> dismissAllowingStateLoss" }
            // Allowing state loss lets the signal close the dialog even after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val ARG_TITLE = "arg.title"
        /**
         * Replay of 2 lets a dialog still receive its tag if its onCreate runs after the tag was
         * emitted, since show only schedules the transaction, unless two newer tags have displaced
         * it.
         */
        val dismissSignal = MutableSharedFlow<String>(2, 5)

        suspend operator fun <T> invoke(
            fragmentManager: FragmentManager,
            title: CharSequence? = null,
            block: suspend CoroutineScope.() -> T
        ): T = coroutineScope {
            // A fresh UUID per call keeps concurrent progress dialogs from dismissing each other.
            val tag = UUID.randomUUID().toString()
            val progress = Progress()
            progress.arguments = bundle {
                putCharSequence(ARG_TITLE, title)
            }
            // Keep the dialog visible for at least 300 ms
            val minDismiss = System.currentTimeMillis() + 300
            try {
                // show must run on the main thread, and immediate skips a re-dispatch when the
                // caller is already there.
                withContext(Dispatchers.Main.immediate) {
                    logcat { ">> show" }
                    progress.show(fragmentManager, tag)
                }
                block()
            } catch (e: Exception) {
                logcat { ">> catch ${e.message}" }
                throw e
            } finally {
                // NonCancellable lets the wait and the emit finish even if the caller was
                // cancelled, so the dialog is still dismissed.
                withContext(NonCancellable) {
                    logcat { ">> finally" }
                    // Example: a block taking 120 ms gives a delay of 180, so the dismiss waits;
                    // one taking 270 ms gives 30, below 50, so it dismisses at once.
                    val delay = minDismiss - System.currentTimeMillis()
                    if (delay > 50) {
                        delay(delay)
                    }
                    logcat { ">> dismiss" }
                    dismissSignal.emit(tag)
                }
            }
        }
    }
}

@Composable
fun getViewFragment(): Fragment {
    return LocalView.current.findFragment()
}

// Walks up the parent fragments until the enclosing FragMain is reached.
@Composable
fun getMainFragment(): FragMain {
    // requireParentFragment throws at a fragment with no parent, so a view outside any FragMain
    // ends in an exception, not null.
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
    // The check reads the view lifecycle, and a null view owner counts as not alive.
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
    prepareLaunchWithProcess(context, title, block).start()
}

@ProgressDSL
fun <T> AppCompatActivity.prepareLaunchWithProcess(
    context: CoroutineContext = EmptyCoroutineContext,
    title: CharSequence? = null,
    block: suspend CoroutineScope.() -> T
): ProgressContext<T> {
    // Uses supportFragmentManager and the activity's own lifecycle instead of a view lifecycle.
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

/**
 * A block prepared by prepareLaunchWithProcess: it runs behind the Progress dialog once started,
 * and its result reaches the caller only while the host's lifecycle is still alive.
 */
class ProgressContext<T>(
    private val context: CoroutineContext,
    private val fragmentManager: FragmentManager,
    private val title: CharSequence?,
    private val lifecycleParent: () -> Boolean,
    private val block: suspend CoroutineScope.() -> T
) {
    fun start(): Job = startAndThen { }

    fun startAndThen(then: suspend (T) -> Unit): Job =
        CoroutineScope(Dispatchers.Main.immediate + context).launch {
            val result = Progress(fragmentManager, title, block)
            // The check runs after the block returns, so a result arriving after the host is gone
            // is dropped; an exception from the block skips then entirely.
            if (lifecycleParent()) then(result)
        }
}
