/*
 * Reports whether the appliance resource is running by returning its running flag as is.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.models.Appliance
import com.alretia.kaiteki.retrofit.RetrofitResource

internal suspend fun (RetrofitResource<Appliance>).detailRunningFlow(): Boolean = running
