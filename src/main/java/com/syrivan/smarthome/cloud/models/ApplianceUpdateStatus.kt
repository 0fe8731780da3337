/*
 * Holds an optional software version and an optional status, and each value that is absent when
 * parsed defaults to null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplianceUpdateStatus(
	@Json(name="software_version")
	val softwareVersion: String? = null,
	
	@Json(name="status")
	val status: Status? = null
) {
	/**
	 * Moshi matches these lowercase names when reading and writing.
	 */
	enum class Status {
		@Json(name = "ready")
		READY,

		@Json(name = "waiting")
		WAITING,

		@Json(name = "running")
		RUNNING,

		@Json(name = "finished")
		FINISHED,

		@Json(name = "failed")
		FAILED,
	}
}
