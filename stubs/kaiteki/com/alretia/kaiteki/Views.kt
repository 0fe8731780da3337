// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: view helpers,
// written from the app's callers.
package com.alretia.kaiteki

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.getSystemService
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.core.view.updatePadding
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.request.ImageRequest
import com.google.android.material.color.MaterialColors
import kotlin.math.roundToInt
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

var EditText.string: String
    get() = text.toString()
    set(value) = setText(value)

fun View.closeKeyboard() {
    context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(windowToken, 0)
}

fun <V : View> V.onClick(listener: (V) -> Unit) = setOnClickListener { listener(this) }

/** Calls block with the insets and the view's padding from before any insets, now and on each change. */
fun View.doOnApplyWindowInsets(block: WindowInsetsCompat.(View, Rect) -> Unit) {
    val padding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> insets.apply { block(view, padding) } }
    doOnAttach { ViewCompat.requestApplyInsets(it) }
}

/** Adds the system bars' insets to the top and/or bottom padding. */
fun View.handleSystemBarsInsets(top: Boolean = false, bottom: Boolean = false) = doOnApplyWindowInsets { view, padding ->
    val bars = getInsets(WindowInsetsCompat.Type.systemBars())
    view.updatePadding(
        top = padding.top + if (top) bars.top else 0,
        bottom = padding.bottom + if (bottom) bars.bottom else 0
    )
}

fun Context.getThemeColor(@AttrRes attr: Int): Int = MaterialColors.getColor(this, attr, 0)

fun Int.dpToPxF(): Float = this * Resources.getSystem().displayMetrics.density

fun Int.dpToPx(): Int = dpToPxF().roundToInt()

fun Int.spToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics).roundToInt()

fun Context.openCustomChromeTab(uri: Uri) = CustomTabsIntent.Builder().build().launchUrl(this, uri)

/** Shows a spinning progress drawable in view while the image loads. */
fun ImageRequest.Builder.progress(view: ImageView): ImageRequest.Builder =
    placeholder(CircularProgressDrawable(view.context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        start()
    })

/** Lets `var text by textView` read and write the TextView's text. */
operator fun TextView.provideDelegate(thisRef: Any?, property: KProperty<*>) = object : ReadWriteProperty<Any?, CharSequence?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? = text

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
        text = value
    }
}

/** Lets `var icon by imageView` read and write the ImageView's drawable. */
operator fun ImageView.provideDelegate(thisRef: Any?, property: KProperty<*>) = object : ReadWriteProperty<Any?, Drawable?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Drawable? = drawable

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Drawable?) {
        setImageDrawable(value)
    }
}
