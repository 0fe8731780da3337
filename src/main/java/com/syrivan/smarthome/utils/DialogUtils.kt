/*
 * Builds Material alert dialog contents by inflating view-binding layouts, wiring their listeners
 * to caller-supplied callbacks, and attaching the root view to the builder. The builder extensions
 * return the binding, so callers can still reach the views after the dialog is built. The terms
 * dialog goes through a private helper. That helper shows the dialog, disables the positive
 * button, and then lets a validator re-enable it whenever both checkboxes are checked. Tapping
 * either label opens a locale-specific document in a browser.
 */
package com.syrivan.smarthome.utils

import android.content.DialogInterface
import android.text.Editable
import android.text.SpannedString
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.compose.ui.text.intl.Locale
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrivan.smarthome.R
import com.syrivan.smarthome.databinding.DlgAcceptTermsBinding
import com.syrivan.smarthome.databinding.DlgAutocompleteBinding
import com.syrivan.smarthome.databinding.DlgCheckboxBinding
import com.syrivan.smarthome.databinding.DlgFotaHelpBinding
import com.syrivan.smarthome.databinding.DlgTilBinding
import com.alretia.kaiteki.NoFilterArrayAdapter
import com.alretia.kaiteki.showMaterialAlertDialog

/**
 * The only wiring is the customer-service label, whose tap calls onLabelClick; the returned
 * binding gives access to the rest of the layout.
 */
fun MaterialAlertDialogBuilder.setFotaHelpDialog(onLabelClick: () -> Unit): DlgFotaHelpBinding {
    val binding = DlgFotaHelpBinding.inflate(LayoutInflater.from(context)).apply {
        lblCustomerService.setOnClickListener {
            onLabelClick()
        }
    }
    setView(binding.root)
    return binding
}

fun MaterialAlertDialogBuilder.setCheckbox(
    text: SpannedString,
    onCheckedChanged: (Boolean) -> Unit
): DlgCheckboxBinding {
    val binding = DlgCheckboxBinding.inflate(LayoutInflater.from(context)).apply {
        checkbox.text = text
        // The listener reads isChecked from the view instead of using the state argument, so the
        // callback receives a plain Boolean.
        checkbox.addOnCheckedStateChangedListener { checkBox, _ ->
            onCheckedChanged(checkBox.isChecked)
        }
    }
    setView(binding.root)
    return binding
}

fun Fragment.showAcceptTermsDialog(acceptTerms: () -> Unit, onLogout: () -> Unit) {
    // Passes true only when both boxes are checked; for example, terms checked with privacy
    // unchecked passes false, which keeps the positive button disabled.
    fun checkTermsAndPrivacy(binding: DlgAcceptTermsBinding, function: (Boolean) -> Unit) =
        with(binding) {
            val termsAccepted = cbTerms.isChecked
            val privacyAccepted = cbPrivacy.isChecked
            function(termsAccepted && privacyAccepted)
        }

    showDialogWithBinding(
        titleRes = R.string.information,
        positiveButtonRes = R.string.dialog_continue,
        negativeButtonRes = R.string.logout,
        bindingInflater = DlgAcceptTermsBinding::inflate,
        prepare = { binding ->
            binding.lblTerms.setOnClickListener {
                // The page name ends with the current locale's language code, so a device set to
                // "de" opens the page ending in "-de.html".
                requireContext().openBrowserIntent(
                    "https://legal.example/tandc/SenseGuard-App-Terms-of-Use-" +
                            "${Locale.current.language}.html"
                )
            }

            binding.lblPrivacy.setOnClickListener {
                requireContext().openBrowserIntent(
                    "https://legal.example/tandc/SenseGuard-App-Privacy-Policy-" +
                            "${Locale.current.language}.html"
                )
            }
        },
        injectValidator = { binding, isValid ->
            binding.cbTerms.addOnCheckedStateChangedListener { _, _ ->
                checkTermsAndPrivacy(
                    binding,
                    isValid
                )
            }
            binding.cbPrivacy.addOnCheckedStateChangedListener { _, _ ->
                checkTermsAndPrivacy(
                    binding,
                    isValid
                )
            }
        },
        onResult = { acceptTerms() },
        onNegativeButton = onLogout
    )
}

// The positive button stays disabled until the validator reports valid input.
private inline fun <reified VB : ViewBinding> Fragment.showDialogWithBinding(
    @StringRes titleRes: Int,
    @StringRes positiveButtonRes: Int,
    @StringRes negativeButtonRes: Int,
    @StyleRes theme: Int = 0,
    crossinline bindingInflater: (LayoutInflater) -> VB,
    crossinline prepare: (VB) -> Unit = {},
    crossinline injectValidator: (binding: VB, isValid: (Boolean) -> Unit) -> Unit,
    crossinline onResult: (VB) -> Unit,
    crossinline onNegativeButton: () -> Unit
) {
    // Inflating before the dialog is built lets setView, the validator and prepare all work on
    // this one binding instance.
    val binding = bindingInflater.invoke(layoutInflater)

    // The positive button is taken from the dialog returned by showMaterialAlertDialog, so it can
    // be toggled after the dialog exists.
    val positiveButton = showMaterialAlertDialog(theme) {
        setTitle(titleRes)
        setView(binding.root)
        setPositiveButton(positiveButtonRes) { _, _ -> onResult(binding) }
        setNegativeButton(negativeButtonRes) { _, _ -> onNegativeButton() }
    }.getButton(DialogInterface.BUTTON_POSITIVE)

    // The button is disabled before the validator is attached. The validator only reacts to later
    // events, so the button stays off until the first valid state is reported.
    positiveButton.isEnabled = false
    injectValidator(binding) { positiveButton.isEnabled = it }
    // prepare runs last, after the validator is already in place.
    prepare(binding)
}

fun MaterialAlertDialogBuilder.setTextInput(
    hint: String,
    onTextChanged: (String) -> Unit
): DlgTilBinding {
    val binding = DlgTilBinding.inflate(LayoutInflater.from(context)).apply {
        tilInput.hint = hint
        // Only afterTextChanged forwards text; the other two callbacks are required by TextWatcher
        // and left empty.
        edInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable is forwarded as an empty string, so onTextChanged never receives
            // null.
            override fun afterTextChanged(s: Editable?) = onTextChanged(s?.toString().orEmpty())
        })
    }
    setView(binding.root)
    return binding
}

fun <T> MaterialAlertDialogBuilder.setAutoComplete(
    hint: String,
    items: List<T>,
    onItemSelected: (T) -> Unit
): DlgAutocompleteBinding {
    val binding = DlgAutocompleteBinding.inflate(LayoutInflater.from(context)).apply {
        tilInput.hint = hint

        edInput.setAdapter(NoFilterArrayAdapter(context, objects = items))
        // The position indexes items directly, so the adapter must list entries in the same order;
        // for example, tapping the third entry passes items[2].
        edInput.setOnItemClickListener { _, _, position, _ -> onItemSelected(items[position]) }
    }
    setView(binding.root)
    return binding
}
