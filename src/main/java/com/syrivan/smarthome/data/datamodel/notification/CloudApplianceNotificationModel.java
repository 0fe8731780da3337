package com.syrivan.smarthome.data.datamodel.notification;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import ig.m_2;

import io.realm.l3_2;
import io.realm.z0_2;

/**
 * This model class represents a notification from the cloud.
 */
public class CloudApplianceNotificationModel extends z0_2 implements IBaseModel, l3_2 {

    private String id;
    private boolean is_read;
    private String appliance_id;
    private String appliance_name;
    private String sku;
    private int location_id;
    private String location_name;
    private int category;
    private String threshold_type;
    private String threshold_quantity;
    private String timestamp;

    private String title;
    private String description;
    private String button_label;
    private String web_url;

    private int eventReactionId;
    private int type;
    private String cloudTitle;
    private String cloudMessage;

    private int _id;

    private int rawCategory;

    private String insurance_id;
    private String insurance_name;
    private String insurance_email;
    private String insurance_hotline;

    /**
     * Public constructor
     */
    public CloudApplianceNotificationModel() {
        if (this instanceof m_2) {
            ((m_2) this).d();
        }
    }

    /**
     * Maps the raw category from the cloud to an internal, sortable category.
     *
     * @param category The raw category from the cloud
     */
    private void setRawCategory(int category) {
        // Category checks run before the type check. So a FIRMWARE_UPDATE_GUARD notification that
        // is marked WARNING still maps to 20, not 29. Resulting order from high to low: alarm 30,
        // firmware guard 29, warning 20, web url 19, all others 10. ADVERTISING (0) and
        // INFORMATION (10) both end up at 10, so they tie on category.
        if (category == CloudApplianceNotificationCategories.ALARM.getValue()) {
            realmSet$rawCategory(30);
        } else if (category == CloudApplianceNotificationCategories.WARNING.getValue()) {
            realmSet$rawCategory(20);
        } else if (category == CloudApplianceNotificationCategories.WEBURL.getValue()) {
            // 19 sorts a web url just below a warning: comparing a warning with a web url gives 20
            // - 19 = 1.
            realmSet$rawCategory(19); // slightly below warning
        } else if (realmGet$type() == CloudApplianceNotificationType.FIRMWARE_UPDATE_GUARD.getType()) {
            // Reached only when the category is not ALARM, WARNING or WEBURL. Type then decides
            // instead.
            realmSet$rawCategory(29); // slightly below alarm
        } else {
            realmSet$rawCategory(10);
        }
    }

    /**
     * Compares this object with the given object for sorting purposes.
     *
     * @param obj The other object
     * @return Integer. < 0 if this object is before the given object. > 0 if this object is after the given object.
     */
    public int compare(CloudApplianceNotificationModel obj) {
        // Both raw categories are rewritten on every call, because nothing else sets them. This
        // means compare writes to both objects, the argument included.
        setRawCategory(realmGet$category());
        obj.setRawCategory(obj.getCategory());
        if (getRawCategory() != obj.getRawCategory()) {
            // Lower values sort first, so this orders ascending by severity. The inputs are
            // limited to 10..30, so the subtraction cannot overflow.
            return getRawCategory() - obj.getRawCategory();
        } else {
            // Only consulted when the categories tie. Timestamps are compared as strings,
            // character by character, not parsed as dates. A null timestamp on either side throws
            // NullPointerException.
            return getTimestamp().compareTo(obj.getTimestamp());
        }
    }

    /**
     * Returns the appliance_id
     *
     * @return String
     */
    public String getAppliance_id() {
        return realmGet$appliance_id();
    }

    /**
     * Sets the appliance id
     *
     * @param appliance_id String
     */
    public void setAppliance_id(String appliance_id) {
        realmSet$appliance_id(appliance_id);
    }

    /**
     * Returns the appliance name
     *
     * @return String
     */
    public String getAppliance_name() {
        return realmGet$appliance_name();
    }

    /**
     * Sets the appliance name
     *
     * @param appliance_name String
     */
    public void setAppliance_name(String appliance_name) {
        realmSet$appliance_name(appliance_name);
    }

    /**
     * Returns the button label
     *
     * @return String
     */
    public String getButton_label() {
        return realmGet$button_label();
    }

    /**
     * Sets the button label
     *
     * @param button_label String
     */
    public void setButton_label(String button_label) {
        realmSet$button_label(button_label);
    }

    /**
     * Returns the category
     *
     * @return int
     */
    public int getCategory() {
        // Raw cloud code, matched against the CloudApplianceNotificationCategories values.
        return realmGet$category();
    }

    /**
     * Sets the category
     *
     * @param category int
     */
    public void setCategory(int category) {
        // Does not update rawCategory. That value is only recomputed inside compare.
        realmSet$category(category);
    }

    /**
     * Returns the detailed cloud message.
     *
     * @return String
     */
    public String getCloudMessage() {
        return realmGet$cloudMessage();
    }

    /**
     * Sets the detailed cloud message
     *
     * @param cloudMessage String
     */
    public void setCloudMessage(String cloudMessage) {
        realmSet$cloudMessage(cloudMessage);
    }

    /**
     * Returns the cloud title
     *
     * @return String
     */
    public String getCloudTitle() {
        return realmGet$cloudTitle();
    }

    /**
     * Sets the cloud title
     *
     * @param cloudTitle String
     */
    public void setCloudTitle(String cloudTitle) {
        realmSet$cloudTitle(cloudTitle);
    }

    /**
     * Returns the description
     *
     * @return String
     */
    public String getDescription() {
        return realmGet$description();
    }

    /**
     * Sets the description
     *
     * @param description String
     */
    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * Returns the event reaction id.
     *
     * @return Integer
     */
    public int getEventReactionId() {
        // Stored and copied as given; nothing in this class reads it.
        return realmGet$eventReactionId();
    }

    /**
     * Sets the event reaction id
     *
     * @param eventReactionId Integer
     */
    public void setEventReactionId(int eventReactionId) {
        realmSet$eventReactionId(eventReactionId);
    }

    /**
     * Returns the id.
     *
     * @return String
     */
    public String getNotificationId() {
        // String id from the cloud. This is separate from the integer returned by getId.
        return realmGet$id();
    }

    /**
     * Sets the notification id
     *
     * @param id String
     */
    public void setId(String id) {
        // The String overload. setId(int) writes _id instead.
        realmSet$id(id);
    }

    /**
     * Returns the insurances email address.
     *
     * @return String
     */
    public String getInsurance_email() {
        return realmGet$insurance_email();
    }

    /**
     * Sets the insurances email address.
     *
     * @param insurance_email String
     */
    public void setInsurance_email(String insurance_email) {
        realmSet$insurance_email(insurance_email);
    }

    /**
     * Returns the hotline.
     *
     * @return String
     */
    public String getInsurance_hotline() {
        return realmGet$insurance_hotline();
    }

    /**
     * Sets the hotline.
     *
     * @param insurance_hotline String
     */
    public void setInsurance_hotline(String insurance_hotline) {
        realmSet$insurance_hotline(insurance_hotline);
    }

    /**
     * Returns the insurance id.
     *
     * @return String
     */
    public String getInsurance_id() {
        return realmGet$insurance_id();
    }

    /**
     * Sets the insurance id.
     *
     * @param insurance_id String
     */
    public void setInsurance_id(String insurance_id) {
        realmSet$insurance_id(insurance_id);
    }

    /**
     * Returns the insurance name.
     *
     * @return String
     */
    public String getInsurance_name() {
        return realmGet$insurance_name();
    }

    /**
     * Set the insurance name.
     *
     * @param insurance_name String
     */
    public void setInsurance_name(String insurance_name) {
        realmSet$insurance_name(insurance_name);
    }

    /**
     * Returns the location id.
     *
     * @return Integer
     */
    public int getLocation_id() {
        return realmGet$location_id();
    }

    /**
     * Sets the location id.
     *
     * @param location_id Integer
     */
    public void setLocation_id(int location_id) {
        realmSet$location_id(location_id);
    }

    /**
     * Returns the location name.
     *
     * @return String
     */
    public String getLocation_name() {
        return realmGet$location_name();
    }

    /**
     * Set the location name.
     *
     * @param location_name String
     */
    public void setLocation_name(String location_name) {
        realmSet$location_name(location_name);
    }

    /**
     * Returns the internal category.
     *
     * @return Integer
     */
    public int getRawCategory() {
        // Stays 0 until compare has run on or against this object. Only setRawCategory writes it.
        return realmGet$rawCategory();
    }

    /**
     * Returns the sku.
     *
     * @return String
     */
    public String getSku() {
        return realmGet$sku();
    }

    /**
     * Set the sku.
     *
     * @param sku String
     */
    public void setSku(String sku) {
        realmSet$sku(sku);
    }

    /**
     * Returns the threshold quantity.
     *
     * @return String
     */
    public String getThreshold_quantity() {
        return realmGet$threshold_quantity();
    }

    /**
     * Sets the threshold quantity.
     *
     * @param threshold_quantity String
     */
    public void setThreshold_quantity(String threshold_quantity) {
        realmSet$threshold_quantity(threshold_quantity);
    }

    /**
     * Returns the threshold type.
     *
     * @return String
     */
    public String getThreshold_type() {
        return realmGet$threshold_type();
    }

    /**
     * Sets the threshold type.
     *
     * @param threshold_type String
     */
    public void setThreshold_type(String threshold_type) {
        realmSet$threshold_type(threshold_type);
    }

    /**
     * Returns the timestamp.
     *
     * @return String
     */
    public String getTimestamp() {
        // Tie-breaker in compare when two notifications share a raw category.
        return realmGet$timestamp();
    }

    /**
     * Sets the timestamp.
     *
     * @param timestamp String
     */
    public void setTimestamp(String timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * Returns the title.
     *
     * @return String
     */
    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Sets the title.
     *
     * @param title String
     */
    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Returns the notification type.
     *
     * @return Integer
     */
    public int getType() {
        // Also feeds setRawCategory when the category is not alarm, warning or web url.
        return realmGet$type();
    }

    /**
     * Sets the notification type.
     *
     * @param type Integer
     */
    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * Returns true, if the notification has been read.
     *
     * @return Boolean
     */
    public boolean is_read() {
        return realmGet$is_read();
    }

    /**
     * Sets the read flag.
     *
     * @param is_read boolean
     */
    public void setIs_read(boolean is_read) {
        realmSet$is_read(is_read);
    }

    /**
     * Returns the web url.
     *
     * @return String
     */
    public String getWeb_url() {
        return realmGet$web_url();
    }

    /**
     * Set the web url.
     *
     * @param web_url String
     */
    public void setWeb_url(String web_url) {
        realmSet$web_url(web_url);
    }

    /**
     * Return the id
     * @return int
     */
    public int get_id() {
        // Reads the same _id field as getId.
        return realmGet$_id();
    }

    /**
     * Sets the id
     * @param id int
     */
    public void set_id(int id) {
        // Writes the same _id field as setId(int).
        realmSet$_id(id);
    }

    @Override
    public int getId() {
        return realmGet$_id();
    }

    @Override
    public void setId(int id) {
        realmSet$_id(id);
    }

    @Override
    public boolean isSynchronized() {
        // Always false; setSynchronized ignores its argument.
        return false;
    }

    @Override
    public void setSynchronized(boolean synchronized_) {
        // not implemented for a cloud notification
    }

    @Override
    public boolean isDeletable() {
        // Always false; setDeletable ignores its argument.
        return false;
    }

    @Override
    public void setDeletable(boolean deletable) {
        // not implemented for a cloud notification
    }

    @Override
    public CloudApplianceNotificationModel copy() {
        CloudApplianceNotificationModel model = new CloudApplianceNotificationModel();
        // Overload matters here: the int version copies _id.
        model.setId(getId());

        // The String version copies the notification id. Removing either line loses one of the two
        // ids.
        model.setId(getNotificationId());
        model.setAppliance_id(getAppliance_id());
        model.setAppliance_name(getAppliance_name());
        model.setSku(getSku());
        model.setLocation_id(getLocation_id());
        model.setLocation_name(getLocation_name());
        model.setEventReactionId(getEventReactionId());
        model.setInsurance_id(getInsurance_id());
        model.setInsurance_name(getInsurance_name());
        model.setInsurance_email(getInsurance_email());
        model.setInsurance_hotline(getInsurance_hotline());
        model.setCategory(getCategory());
        model.setIs_read(is_read());
        model.setTimestamp(getTimestamp());
        model.setType(getType());
        model.setThreshold_type(getThreshold_type());
        model.setThreshold_quantity(getThreshold_quantity());
        model.setCloudTitle(getCloudTitle());
        model.setCloudMessage(getCloudMessage());

        model.setWeb_url(getWeb_url());
        model.setTitle(getTitle());
        model.setDescription(getDescription());
        model.setButton_label(getButton_label());
        return model;
    }

    /**
     * Every getter and setter goes through this realmGet$/realmSet$ pair rather than the field. An
     * override of the pair therefore changes every access.
     */
    @Override
    public int realmGet$_id() {
        return _id;
    }

    public void realmSet$_id(int _id) {
        this._id = _id;
    }

    @Override
    public String realmGet$appliance_id() {
        return appliance_id;
    }

    public void realmSet$appliance_id(String appliance_id) {
        this.appliance_id = appliance_id;
    }

    @Override
    public String realmGet$appliance_name() {
        return appliance_name;
    }

    public void realmSet$appliance_name(String appliance_name) {
        this.appliance_name = appliance_name;
    }

    @Override
    public String realmGet$button_label() {
        return button_label;
    }

    public void realmSet$button_label(String button_label) {
        this.button_label = button_label;
    }

    @Override
    public int realmGet$category() {
        return category;
    }

    public void realmSet$category(int category) {
        this.category = category;
    }

    @Override
    public String realmGet$cloudMessage() {
        return cloudMessage;
    }

    public void realmSet$cloudMessage(String cloudMessage) {
        this.cloudMessage = cloudMessage;
    }

    @Override
    public String realmGet$cloudTitle() {
        return cloudTitle;
    }

    public void realmSet$cloudTitle(String cloudTitle) {
        this.cloudTitle = cloudTitle;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public int realmGet$eventReactionId() {
        return eventReactionId;
    }

    public void realmSet$eventReactionId(int eventReactionId) {
        this.eventReactionId = eventReactionId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$insurance_email() {
        return insurance_email;
    }

    public void realmSet$insurance_email(String insurance_email) {
        this.insurance_email = insurance_email;
    }

    @Override
    public String realmGet$insurance_hotline() {
        return insurance_hotline;
    }

    public void realmSet$insurance_hotline(String insurance_hotline) {
        this.insurance_hotline = insurance_hotline;
    }

    @Override
    public String realmGet$insurance_id() {
        return insurance_id;
    }

    public void realmSet$insurance_id(String insurance_id) {
        this.insurance_id = insurance_id;
    }

    @Override
    public String realmGet$insurance_name() {
        return insurance_name;
    }

    public void realmSet$insurance_name(String insurance_name) {
        this.insurance_name = insurance_name;
    }

    @Override
    public boolean realmGet$is_read() {
        return is_read;
    }

    public void realmSet$is_read(boolean is_read) {
        this.is_read = is_read;
    }

    @Override
    public int realmGet$location_id() {
        return location_id;
    }

    public void realmSet$location_id(int location_id) {
        this.location_id = location_id;
    }

    @Override
    public String realmGet$location_name() {
        return location_name;
    }

    public void realmSet$location_name(String location_name) {
        this.location_name = location_name;
    }

    @Override
    public int realmGet$rawCategory() {
        return rawCategory;
    }

    /**
     * The only writer of rawCategory besides an override. It is called from setRawCategory.
     */
    public void realmSet$rawCategory(int rawCategory) {
        this.rawCategory = rawCategory;
    }

    @Override
    public String realmGet$sku() {
        return sku;
    }

    public void realmSet$sku(String sku) {
        this.sku = sku;
    }

    @Override
    public String realmGet$threshold_quantity() {
        return threshold_quantity;
    }

    public void realmSet$threshold_quantity(String threshold_quantity) {
        this.threshold_quantity = threshold_quantity;
    }

    @Override
    public String realmGet$threshold_type() {
        return threshold_type;
    }

    public void realmSet$threshold_type(String threshold_type) {
        this.threshold_type = threshold_type;
    }

    @Override
    public String realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public String realmGet$web_url() {
        return web_url;
    }

    public void realmSet$web_url(String web_url) {
        this.web_url = web_url;
    }
}
