/*
 * Shows a dialog in the fragment's child fragment manager and suspends until it posts a result
 * under the given key, then turns that bundle into a value. The result listener removes itself
 * before resuming, destroying the dialog without a result cancels the wait, and cancelling the
 * caller dismisses the dialog.
 */
package com.syrivan.smarthome.utils

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend inline fun <T> Fragment.awaitDialogFragmentResult(
    requestKey: String,
    dlgBuilder: () -> DialogFragment,
    crossinline bundleTransform: (Bundle) -> T
): T {
    val dlg = dlgBuilder().apply {
        show(this@awaitDialogFragmentResult.childFragmentManager, "await.result")
    }
    return suspendCancellableCoroutine { cont ->
        childFragmentManager.setFragmentResultListener(
            requestKey,
            this
        ) { _, resultBundle ->
            childFragmentManager.clearFragmentResultListener(requestKey)
            cont.resume(bundleTransform(resultBundle))
        }
        dlg.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Cancels only if no result arrived first, because a resumed continuation is no
                // longer active.
                if (cont.isActive) cont.cancel()
            }
        })
        cont.invokeOnCancellation { e ->
            if (e != null)
                dlg.dismissAllowingStateLoss()
        }
    }
}
