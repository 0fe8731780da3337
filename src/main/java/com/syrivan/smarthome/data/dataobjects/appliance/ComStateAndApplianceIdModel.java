/*
 * Carries an appliance id string with three raw integer codes for init error, init step and
 * appliance type. The class converts none of these codes to enums.
 */
package com.syrivan.smarthome.data.dataobjects.appliance;

/**
 * Holds the applianceId, the appliance type and the init step and init error state of an appliance.
 */
public class ComStateAndApplianceIdModel {
    private String applianceId;
    private int applianceInitErrorType;
    /**
     * Kept as a raw int; nothing here maps it to ApplianceInitStepResponseType.
     */
    private int applianceInitStepResponseType;
    /**
     * ApplianceType.getTypeByInteger converts this code, for example 103 becomes GUARD; a code it
     * does not list becomes null.
     */
    private int applianceType;

    public String getApplianceId() {
        return applianceId;
    }

    public int getApplianceInitErrorType() {
        return applianceInitErrorType;
    }

    public int getApplianceInitStepResponseType() {
        return applianceInitStepResponseType;
    }

    public int getApplianceType() {
        return applianceType;
    }

    public void setApplianceId(String applianceId) {
        this.applianceId = applianceId;
    }

    public void setApplianceInitErrorType(int applianceInitErrorType) {
        this.applianceInitErrorType = applianceInitErrorType;
    }

    public void setApplianceInitStepResponseType(int applianceInitStepResponseType) {
        this.applianceInitStepResponseType = applianceInitStepResponseType;
    }

    public void setApplianceType(int applianceType) {
        this.applianceType = applianceType;
    }
}
