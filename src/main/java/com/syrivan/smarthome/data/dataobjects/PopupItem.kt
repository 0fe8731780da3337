/*
 * Wraps a single mutable title string and nothing else.
 */
package com.syrivan.smarthome.data.dataobjects

class PopupItem(var title: String)
