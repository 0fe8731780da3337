/*
 * Wires a search field to a listener: typed text reaches it after a 500 ms pause, while the end
 * icon and the keyboard search action deliver at once and close the keyboard. One shared debounce
 * job lets an immediate search cancel any pending delayed one.
 */
package com.syrivan.smarthome.utils

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.textfield.TextInputLayout
import com.syrivan.smarthome.R
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.onImeActionSearch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun setupQueryInput(
    scope: LifecycleCoroutineScope,
    textInput: TextInputLayout,
    listener: (String?) -> Unit
) {
    var debounce: Job? = null
    fun doSearch(q: String?) {
        debounce?.cancel()
        listener(q)
        textInput.editText!!.closeKeyboard()
    }

    // Clearing the text fires afterTextChanged and starts a debounce; doSearch then cancels that
    // job and reports null instead of an empty string.
    textInput.setEndIconOnClickListener {
        textInput.editText!!.setText(null)
        doSearch(null)
    }

    textInput.editText!!.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val query = s?.toString().orEmpty()

            // The icon shows search while the field is empty and a clear cross otherwise.
            val endIconRes =
                if (query.isEmpty()) R.drawable.ic_search else R.drawable.ic_cross_circle
            textInput.setEndIconDrawable(endIconRes)

            // restart the delay on every change so the listener only sees the settled text
            debounce?.cancel()
            debounce = scope.launch {
                delay(500)
                listener(query)
            }
        }
    })
    textInput.editText!!.onImeActionSearch { query ->
        doSearch(query.toString())
    }
}
