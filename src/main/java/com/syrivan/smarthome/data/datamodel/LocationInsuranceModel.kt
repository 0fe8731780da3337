/*
 * Stores an insurance_id with a policy id and a terms-accepted flag, and keeps its own persisted
 * id and flags. copy() duplicates all six fields into a new unmanaged instance.
 */
package com.syrivan.smarthome.data.datamodel

import com.syrivan.smarthome.data.datamodel.base.IBaseModel

import io.realm.RealmObject

open class LocationInsuranceModel : RealmObject(), IBaseModel {

    override var id: Int = 0
    var insurance_id: String? = null
    var insurance_policy_id: String? = null
    var insurance_tandc_accepted: Boolean = false

    override var isDeletable: Boolean = false
    override var isSynchronized: Boolean = false

    override fun copy(): LocationInsuranceModel {
        val locationModel = LocationInsuranceModel()
        locationModel.id = id
        locationModel.insurance_id = insurance_id
        locationModel.insurance_policy_id = insurance_policy_id
        locationModel.insurance_tandc_accepted = insurance_tandc_accepted
        locationModel.isDeletable = isDeletable
        locationModel.isSynchronized = isSynchronized
        return locationModel
    }

    /**
     * Every new instance starts deletable, and copy() then overwrites this with the source's
     * value.
     */
    init {
        isDeletable = true
    }
}
