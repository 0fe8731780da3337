/*
 * Plain holder, outside the Realm pattern of the other models, that pairs an appliance id string
 * with a LatestData object; its getters and setters read and write the fields directly.
 */
package com.syrivan.smarthome.data.datamodel.appliance.data;

public class CloudLatestData {

    private String applianceid;
    private LatestData data_latest;

    public CloudLatestData(){}

    public String getApplianceid() {
        return applianceid;
    }

    public void setApplianceid(String applianceid) {
        this.applianceid = applianceid;
    }

    public LatestData getData_latest() {
        return data_latest;
    }

    public void setData_latest(LatestData data_latest) {
        this.data_latest = data_latest;
    }
}
