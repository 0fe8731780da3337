/*
 * Collects the mutable state of one appliance integration attempt, kept whether the attempt
 * succeeds or fails. It holds the appliance and catalog product being set up, credentials, serial
 * number, type, target location, two network callbacks, an error code and error type, and several
 * flags. Plain getters and setters give access without validation and without linking fields.
 * Keeping errorCode and errorType consistent is therefore up to the callers. Only the appliance
 * and the product are created up front; every other reference starts null and every number starts
 * at 0.
 */
package com.syrivan.smarthome.data.dataobjects.appliance;

import android.net.ConnectivityManager;

import com.syrivan.smarthome.data.datamodel.appliance.ApplianceCredentials;
import com.syrivan.smarthome.data.datamodel.appliance.ApplianceModel;
import com.syrivan.smarthome.data.dataobjects.catalog.CatalogProductModel;

/**
 * This class holds all data for the appliance that is installed during the appliance integration (independent of success or failure).
 */
public class ApplianceIntegrationModel {

    /**
     * NOERROR is a named value, but a new model's errorType field is null rather than NOERROR
     * until setErrorType is called.
     */
    public enum IntegrationErrorType {
        NOERROR,
        WRONGPASSWORDFORAPPLIANCETOHOMEWIFI,
        CLOUDTOKENINVALID,
        WIFINOTREACHABLE,
        CLOUDNOTREACHABLE,
        WIFIMACFILTERENABLED,
        WIFICANNOTGETIP,
        WIFIMAXUSERREACHED,
        NOCONNECTION,
        NOVALIDAPPLIANCE,
        UNDEFINEDERROR,
        UNDEFINEDERROR2
    }

    private ApplianceModel appliance;
    private ApplianceCredentials applianceCredentials;
    private String applianceSerialNumber;
    /**
     * ConnectivityManager identifies a registered callback by its instance, so the same object has
     * to be kept here to unregister it later; this field and networkCallback are separate slots
     * and can hold two different callbacks at once.
     */
    private ConnectivityManager.NetworkCallback networkCallbackQrScan;
    private ApplianceType applianceType;
    private ConnectivityManager.NetworkCallback networkCallback;
    private CatalogProductModel product;
    /**
     * Defaults to 0 until setLocationId is called.
     */
    private int locationId;
    /**
     * Starts at 0 and is not tied to errorType; setting one leaves the other unchanged.
     */
    private int errorCode;
    private IntegrationErrorType errorType;
    private boolean wasInCreateLocation;
    private boolean hasPreconfiguredWifi;
    /**
     * The explicit false only restates Java's default for a boolean field.
     */
    private boolean isFirstConnectionToAppliance = false;

    public ApplianceModel getAppliance() {
        return appliance;
    }

    public ApplianceCredentials getApplianceCredentials() {
        return applianceCredentials;
    }

    public String getApplianceSerialNumber() {
        return applianceSerialNumber;
    }

    public ApplianceType getApplianceType() {
        return applianceType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public IntegrationErrorType getErrorType() {
        return errorType;
    }

    public int getLocationId() {
        return locationId;
    }

    public ConnectivityManager.NetworkCallback getNetworkCallback() {
        return networkCallback;
    }

    public ConnectivityManager.NetworkCallback getNetworkCallbackQrScan() {
        return networkCallbackQrScan;
    }

    public CatalogProductModel getProduct() {
        return product;
    }

    public boolean isFirstConnectionToAppliance() {
        return isFirstConnectionToAppliance;
    }

    public boolean isHasPreconfiguredWifi() {
        return hasPreconfiguredWifi;
    }

    public boolean isWasInCreateLocation() {
        return wasInCreateLocation;
    }

    /**
     * Accepts null, which undoes the non-null appliance the constructor provides.
     */
    public void setAppliance(ApplianceModel appliance) {
        this.appliance = appliance;
    }

    public void setApplianceCredentials(ApplianceCredentials applianceCredentials) {
        this.applianceCredentials = applianceCredentials;
    }

    public void setApplianceSerialNumber(String applianceSerialNumber) {
        this.applianceSerialNumber = applianceSerialNumber;
    }

    public void setApplianceType(ApplianceType applianceType) {
        this.applianceType = applianceType;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorType(IntegrationErrorType errorType) {
        this.errorType = errorType;
    }

    public void setFirstConnectionToAppliance(boolean firstConnectionToAppliance) {
        isFirstConnectionToAppliance = firstConnectionToAppliance;
    }

    public void setHasPreconfiguredWifi(boolean hasPreconfiguredWifi) {
        this.hasPreconfiguredWifi = hasPreconfiguredWifi;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setNetworkCallback(ConnectivityManager.NetworkCallback networkCallback) {
        this.networkCallback = networkCallback;
    }

    public void setNetworkCallbackQrScan(ConnectivityManager.NetworkCallback networkCallbackQrScan) {
        this.networkCallbackQrScan = networkCallbackQrScan;
    }

    public void setProduct(CatalogProductModel product) {
        this.product = product;
    }

    public void setWasInCreateLocation(boolean wasInCreateLocation) {
        this.wasInCreateLocation = wasInCreateLocation;
    }

    /**
     * Pre-creating appliance and product lets callers fill them in through their getters without
     * null checks. Credentials, serial number, type and both callbacks stay null until set.
     */
    public ApplianceIntegrationModel() {
        this.appliance = new ApplianceModel();
        this.product = new CatalogProductModel();
    }
}
