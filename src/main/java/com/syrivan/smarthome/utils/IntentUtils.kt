/*
 * Opens the given URI string through an ACTION_VIEW intent started from this context.
 */
package com.syrivan.smarthome.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

inline fun Context.openBrowserIntent(uri: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    startActivity(intent)
}
