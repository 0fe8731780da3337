// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: EditText text
// helpers, written from the app's callers.
package com.alretia.kaiteki

import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun EditText.getString(): String = text.toString()

fun EditText.setString(value: String) = setText(value)

/** Calls block with the text when the keyboard's search action is pressed. */
fun EditText.onImeActionSearch(block: (CharSequence?) -> Unit) = setOnEditorActionListener { view, actionId, _ ->
    (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) block(view.text) }
}
