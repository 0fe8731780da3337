// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: Fragment, dialog
// and snackbar helpers, written from the app's callers.
package com.alretia.kaiteki

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun View.snackBar(@StringRes res: Int, beforeShow: Snackbar.() -> Unit = {}) =
    Snackbar.make(this, res, Snackbar.LENGTH_LONG).apply(beforeShow).show()

fun Fragment.snackBar(@StringRes res: Int, beforeShow: Snackbar.() -> Unit = {}) = requireView().snackBar(res, beforeShow)

fun Fragment.snackBar(text: CharSequence, beforeShow: Snackbar.() -> Unit = {}) =
    Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG).apply(beforeShow).show()

/** Builds the dialog with block, in theme when it is not 0, and shows it. */
fun Context.showMaterialAlertDialog(@StyleRes theme: Int = 0, block: MaterialAlertDialogBuilder.() -> Unit): AlertDialog =
    MaterialAlertDialogBuilder(this, theme).apply(block).show()

fun Fragment.showMaterialAlertDialog(@StyleRes theme: Int = 0, block: MaterialAlertDialogBuilder.() -> Unit) =
    requireContext().showMaterialAlertDialog(theme, block)

fun Activity.materialAlertDialog(block: MaterialAlertDialogBuilder.() -> Unit) = MaterialAlertDialogBuilder(this).apply(block)

fun bundle(block: Bundle.() -> Unit) = Bundle().apply(block)

val Fragment.viewLifecycleScope get() = viewLifecycleOwner.lifecycleScope

/** Collects flow while the view is at least started. */
fun <T> Fragment.launchAndCollectWithViewLifecycleState(flow: Flow<T>, block: suspend (T) -> Unit) =
    viewLifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { block(it) } }
    }

/** As launchAndCollectWithViewLifecycleState, cancelling block when a newer value comes. */
fun <T> Fragment.launchAndCollectLatestWithViewLifecycleState(flow: Flow<T>, block: suspend (T) -> Unit) =
    viewLifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collectLatest(block) }
    }

fun Fragment.setupSharedAxisTransition(axis: Int) {
    enterTransition = MaterialSharedAxis(axis, true)
    exitTransition = MaterialSharedAxis(axis, true)
    reenterTransition = MaterialSharedAxis(axis, false)
    returnTransition = MaterialSharedAxis(axis, false)
}

fun Fragment.getDimensionPixelOffset(@DimenRes id: Int) = resources.getDimensionPixelOffset(id)
