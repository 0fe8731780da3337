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

class Progress : DialogFragment() {
    init {
        // Only the tagged dismiss signal closes it.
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
            // The signal may arrive after state is saved, when a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val ARG_TITLE = "arg.title"
        /**
         * Replay of 2 delivers a tag emitted before this dialog's onCreate starts collecting, so a
         * fast block still closes it.
         */
        val dismissSignal = MutableSharedFlow<String>(2, 5)

        suspend operator fun <T> invoke(
            fragmentManager: FragmentManager,
            title: CharSequence? = null,
            block: suspend CoroutineScope.() -> T
        ): T = coroutineScope {
            // A unique tag per call keeps concurrent dialogs from closing each other.
            val tag = UUID.randomUUID().toString()
            val progress = Progress()
            progress.arguments = bundle {
                putCharSequence(ARG_TITLE, title)
            }
            // Keep the dialog visible for at least 300 ms
            val minDismiss = System.currentTimeMillis() + 300
            try {
                withContext(Dispatchers.Main.immediate) {
                    logcat { ">> show" }
                    progress.show(fragmentManager, tag)
                }
                block()
            } catch (e: Exception) {
                logcat { ">> catch ${e.message}" }
                throw e
            } finally {
                // NonCancellable lets the wait and emit finish when the caller is cancelled;
                // otherwise they would throw and the dialog would stay open.
                withContext(NonCancellable) {
                    logcat { ">> finally" }
                    val delay = minDismiss - System.currentTimeMillis()
                    // Waits only if over 50 ms remain. If the block took 280 ms, 20 ms are left
                    // and it dismisses at once.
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
