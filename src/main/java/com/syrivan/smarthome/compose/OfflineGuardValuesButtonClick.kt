/*
 * Wraps onButtonClick in a new lambda that calls it unchanged each time it is invoked.
 */
package com.syrivan.smarthome.compose

internal fun offlineGuardValuesButtonClick(onButtonClick: () -> Unit): () -> Unit = {
    onButtonClick()
}
