/*
 * Stores one appliance notification as a Realm object whose fields are exposed through
 * realmGet$/realmSet$ pairs for the generated proxy interface. The IBaseModel methods are inert,
 * so id, deletable and synchronized state is not kept by this class. copy() reads each
 * notification field through the getters and writes it through the setters into a fresh, unmanaged
 * instance. compare() ranks two notifications first by category rules, then lets a
 * firmware-update-guard type sort last among equal categories, and finally falls back to the
 * timestamp strings.
 */
package com.syrivan.smarthome.data.datamodel.notification

import com.syrivan.smarthome.data.datamodel.base.IBaseModel

import realmproxy.ObjectContextProxy

import io.realm.RealmObject
import io.realm.com_syrivan_smarthome_data_datamodel_notification_ProfileCloudNotificationModelRealmProxyInterface

open class ProfileCloudNotificationModel: RealmObject(), IBaseModel,
    com_syrivan_smarthome_data_datamodel_notification_ProfileCloudNotificationModelRealmProxyInterface {

    /**
     * Only instances that are also ObjectContextProxy get the injection; plain instances such as
     * the ones copy() builds skip it.
     */
    init {
        // Managed proxies receive their object context on construction
        when (this)
        {
            is ObjectContextProxy -> {
                injectObjectContext()
            }
        }
    }

    /**
     * setId, setDeletable and setSynchronized discard their argument and the matching getters
     * return fixed values, so nothing set through IBaseModel survives a later read.
     */
    override fun setId(id: Int) {}

    override fun setDeletable(deletable: Boolean) {}

    override fun isDeletable(): Boolean {
        return false
    }

    override fun setSynchronized(synchronized: Boolean) {}

    override fun isSynchronized(): Boolean {
        return false
    }

    override fun getId(): Int {
        return 0
    }

    /**
     * Builds a detached copy by pairing each realmGet$ call on this object with the matching
     * realmSet$ on the new one; a field added to the model must also be added here, or the copy
     * keeps that field's default.
     */
    override fun copy(): ProfileCloudNotificationModel {
        val msg = ProfileCloudNotificationModel()
        msg.id = id
        msg.`realmSet$notification_id`(`realmGet$notification_id`())
        msg.`realmSet$appliance_id`(`realmGet$appliance_id`())
        msg.`realmSet$location_id`(`realmGet$location_id`())
        msg.`realmSet$category`(`realmGet$category`())
        msg.`realmSet$is_read`(`realmGet$is_read`())
        msg.`realmSet$timestamp`(`realmGet$timestamp`())
        msg.`realmSet$notification_type`(`realmGet$notification_type`())
        msg.`realmSet$cloudTitle`(`realmGet$cloudTitle`())
        msg.`realmSet$cloudMessage`(`realmGet$cloudMessage`())
        msg.`realmSet$insurance_id`(`realmGet$insurance_id`())
        msg.`realmSet$appliance_name`(`realmGet$appliance_name`())
        msg.`realmSet$location_name`(`realmGet$location_name`())
        msg.`realmSet$insurance_name`(`realmGet$insurance_name`())
        msg.`realmSet$insurance_hotline`(`realmGet$insurance_hotline`())
        msg.`realmSet$insurance_email`(`realmGet$insurance_email`())
        msg.`realmSet$title`(`realmGet$title`())
        msg.`realmSet$description`(`realmGet$description`())
        msg.`realmSet$web_url`(`realmGet$web_url`())
        msg.`realmSet$button_label`(`realmGet$button_label`())
        return msg
    }

    /**
     * This is reached only through realmGet$_id and realmSet$_id; the IBaseModel getId and setId
     * never touch it.
     */
    private var _id: Int = 0

    var notification_id: String? = null

    var appliance_id: String ? = null
    var location_id: String ? = null
    var category: Int = 0 // CloudApplianceNotificationCategories

    var is_read: Boolean = false
    /**
     * compare() orders by this string with String.compareTo and dereferences it with !!, so it
     * needs a value whenever the category and type rules leave a tie. It sorts by time only if
     * every timestamp uses one fixed-width, most-significant-first format.
     */
    var timestamp: String ? = null

    var notification_type: Int = 0 // CloudApplianceNotificationType
    var cloudTitle: String ? = null
    var cloudMessage: String ? = null
    var insurance_id: String? = null
    var appliance_name: String? = null
    var location_name: String? = null
    var insurance_name: String? = null
    var insurance_hotline: String? = null
    var insurance_email: String? = null
    var title: String? = null
    var description: String? = null
    var web_url: String? = null
    var button_label: String? = null

    /**
     * Each realmGet$ override satisfies the proxy interface by returning its backing property; the
     * realmSet$ partners are ordinary final setters that copy() relies on.
     */
    override fun `realmGet$_id`(): Int {
        return this._id
    }

    fun `realmSet$_id`(id: Int) {
        this._id = id
    }

    override fun `realmGet$notification_id`(): String? {
        return this.notification_id
    }

    fun `realmSet$notification_id`(id: String?) {
        this.notification_id = id
    }

    override fun `realmGet$appliance_id`(): String? {
        return this.appliance_id
    }

    fun `realmSet$appliance_id`(id: String ?) {
        this.appliance_id = id
    }

    override fun `realmGet$location_id`(): String? {
        return this.location_id
    }

    fun `realmSet$location_id`(id: String ?) {
        this.location_id = id
    }

    override fun `realmGet$category`(): Int {
        return this.category
    }

    fun `realmSet$category`(id: Int) {
        this.category = id
    }

    override fun `realmGet$is_read`(): Boolean {
        return this.is_read
    }

    fun `realmSet$is_read`(id: Boolean) {
        this.is_read = id
    }

    override fun `realmGet$timestamp`(): String? {
        return this.timestamp
    }

    fun `realmSet$timestamp`(id: String?) {
        this.timestamp = id
    }

    override fun `realmGet$notification_type`(): Int {
        return this.notification_type
    }

    fun `realmSet$notification_type`(id: Int) {
        this.notification_type = id
    }

    override fun `realmGet$cloudTitle`(): String? {
        return this.cloudTitle
    }

    fun `realmSet$cloudTitle`(id: String?) {
        this.cloudTitle = id
    }

    override fun `realmGet$cloudMessage`(): String? {
        return this.cloudMessage
    }

    fun `realmSet$cloudMessage`(id: String?) {
        this.cloudMessage = id
    }

    override fun `realmGet$insurance_id`(): String? {
        return this.insurance_id
    }

    fun `realmSet$insurance_id`(id: String?) {
        this.insurance_id = id
    }

    override fun `realmGet$appliance_name`(): String? {
        return this.appliance_name
    }

    fun `realmSet$appliance_name`(id: String?) {
        this.appliance_name = id
    }

    override fun `realmGet$location_name`(): String? {
        return this.location_name
    }

    fun `realmSet$location_name`(id: String?) {
        this.location_name = id
    }

    override fun `realmGet$insurance_name`(): String? {
        return this.insurance_name
    }

    fun `realmSet$insurance_name`(id: String?) {
        this.insurance_name = id
    }

    override fun `realmGet$insurance_hotline`(): String? {
        return this.insurance_hotline
    }

    fun `realmSet$insurance_hotline`(id: String?) {
        this.insurance_hotline = id
    }

    override fun `realmGet$insurance_email`(): String? {
        return this.insurance_email
    }

    fun `realmSet$insurance_email`(id: String?) {
        this.insurance_email = id
    }

    override fun `realmGet$title`(): String? {
        return this.title
    }

    fun `realmSet$title`(id: String?) {
        this.title = id
    }

    override fun `realmGet$description`(): String? {
        return this.description
    }

    fun `realmSet$description`(id: String?) {
        this.description = id
    }

    override fun `realmGet$web_url`(): String? {
        return this.web_url
    }

    fun `realmSet$web_url`(id: String?) {
        this.web_url = id
    }

    override fun `realmGet$button_label`(): String? {
        return this.button_label
    }

    fun `realmSet$button_label`(id: String?) {
        this.button_label = id
    }

    /**
     * Returns a positive value when this notification should sort after other and a negative one
     * when before, so it can back a comparator; zero can come only from equal timestamps at the
     * end.
     */
    fun compare(other: ProfileCloudNotificationModel): Int {
        if (category != other.category)
        {
            if (category != other.category)
            {
                // Matches the category carried by the WEB_URL entry of
                // CloudApplianceNotificationType; such a notification sorts after an INFORMATION
                // one and before every other category.
                if(category == CloudApplianceNotificationType.WEB_URL.category)
                {
                    return if (other.category == CloudApplianceNotificationCategories.INFORMATION.value)
                        1
                    else
                        -1
                }
                else if(notification_type == CloudApplianceNotificationType.FIRMWARE_UPDATE_GUARD.type)
                {
                    // This is checked before the WARNING, ALARM and INFORMATION branches, so a
                    // firmware-update-guard notification in any category other than the WEB_URL
                    // one sorts after everything except ALARM. For example, an INFORMATION guard
                    // against a WARNING gives 1, where a plain INFORMATION one gives -1.
                    return if (other.category != CloudApplianceNotificationCategories.ALARM.value)
                        1
                    else
                        -1
                }
                else if(category == CloudApplianceNotificationCategories.WARNING.value)
                {
                    // WARNING ranks only after WEBURL and INFORMATION and before every other category.
                    return if (other.category == CloudApplianceNotificationCategories.WEBURL.value
                        || other.category == CloudApplianceNotificationCategories.INFORMATION.value)
                        // For non-guard notifications, WARNING against ALARM gives -1 here and
                        // ALARM against WARNING gives 1 below, so the pair agrees in both
                        // directions.
                        1
                    else
                        -1
                }
                else if(category == CloudApplianceNotificationCategories.ALARM.value)
                {
                    // ALARM sorts after every other category; a category on this side that no
                    // branch handles falls through to the timestamp comparison.
                    return 1
                }
                else if(category == CloudApplianceNotificationCategories.INFORMATION.value)
                {
                    return -1
                }
            }
        }
        else if(notification_type != other.notification_type)
        {
            // Reached only when both categories are equal. A differing type decides the order only
            // when one side is FIRMWARE_UPDATE_GUARD, which then sorts last, e.g. two WARNINGs
            // where only this is a guard give 1.
            val type = CloudApplianceNotificationType.FIRMWARE_UPDATE_GUARD
            if(notification_type == type.type || other.notification_type == type.type)
            {
                if(this.notification_type == type.type)
                {
                    return 1
                }
                else if(other.notification_type == type.type)
                {
                    return -1
                }
            }
        }
        // Equal categories with no deciding type, and unhandled categories, end here in
        // character-by-character string order; a null timestamp on either side throws
        // NullPointerException.
        return this.timestamp!!.compareTo(other.timestamp!!)
    }

}
