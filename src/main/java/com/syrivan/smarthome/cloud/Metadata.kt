/*
 * Server base URLs; ApiHolder always uses the first entry.
 */
package com.syrivan.smarthome.cloud

val serverList = listOf(
	"https://idp2-apigw.cloud.acme.example/v3/iot/",
	"https://idp2-apigw.cloud-preprod.acme.example/v3/iot/",
	"https://idp2-apigw.cloud-staging.acme.example/v3/iot/"
)
