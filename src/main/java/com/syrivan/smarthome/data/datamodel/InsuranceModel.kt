/*
 * Describes an insurance offer as a Realm object holding display texts, links, contact details and
 * a terms version, and implements IBaseModel. copy() builds a new unmanaged duplicate field by
 * field. Unlike LocationInsuranceModel, the IBaseModel id and flag properties here are computed
 * constants with no backing field, so nothing is stored for them. Every instance, copies included,
 * reports id 0 and both flags false.
 */
package com.syrivan.smarthome.data.datamodel

import com.syrivan.smarthome.data.datamodel.base.IBaseModel

import io.realm.RealmObject

/**
 * Must stay open so Realm can generate its proxy subclass.
 */
open class InsuranceModel : RealmObject(), IBaseModel {

    var insurance_id: String? = null

    var name: String? = null
    var description: String? = null
    var tandc_label: String? = null
    var partner_data_label: String? = null
    var reference_nr_label: String? = null
    var reference_nr_watermark: String? = null
    var acceptance_checkbox_label: String? = null
    var country: String? = null
    var email: String? = null
    var hotline: String? = null
    var last_update: String? = null
    var logo_link: String? = null
    var tandc_link: String? = null
    var partner: Boolean = false
    var tandc_version: String? = null
    var partner_data_link: String? = null

    /**
     * copy() does not assign this, so a duplicate always starts with false here.
     */
    var isEditMode: Boolean = false

    override fun copy(): InsuranceModel {
        val insuranceModel = InsuranceModel()
        // The id, isDeletable and isSynchronized assignments go to setters that discard the value,
        // so the copy still reads 0 and false.
        insuranceModel.id = id
        insuranceModel.insurance_id = insurance_id
        insuranceModel.name = name
        insuranceModel.description = description
        insuranceModel.tandc_label = tandc_label
        insuranceModel.partner_data_link = partner_data_link
        insuranceModel.partner_data_label = partner_data_label
        insuranceModel.reference_nr_label = reference_nr_label
        insuranceModel.reference_nr_watermark = reference_nr_watermark
        insuranceModel.acceptance_checkbox_label = acceptance_checkbox_label
        insuranceModel.country = country
        insuranceModel.email = email
        insuranceModel.hotline = hotline
        insuranceModel.isDeletable = isDeletable
        insuranceModel.isSynchronized = isSynchronized
        insuranceModel.last_update = last_update
        insuranceModel.logo_link = logo_link
        insuranceModel.tandc_link = tandc_link
        insuranceModel.partner = partner
        insuranceModel.tandc_version = tandc_version
        return insuranceModel
    }

    // Not tracked for insurance entries: fixed values, writes are ignored.
    override var id: Int
        get() = 0
        set(_id) {

        }
    override var isDeletable: Boolean
        get() = false
        set(_isDeletable) {

        }
    override var isSynchronized: Boolean
        get() = false
        set(_isSynchronized) {

        }
}
