/*
 * One fixed local-network base URL, kept in a list.
 */
@file:JvmName("MetadataKt")

package com.syrivan.smarthome.appliance

val serverList = listOf("http://192.168.4.1/")
