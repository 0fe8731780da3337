package com.syrivan.smarthome.cms

/**
 * The CMS (notification texts, videos and buttons); ApiHolder uses the first entry.
 */
val serverList = listOf(
	"https://cms.cloud.acme.example/api/"
)
