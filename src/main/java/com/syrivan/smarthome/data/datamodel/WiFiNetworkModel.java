/*
 * Describes one Wi-Fi network as a Realm object: an id, the SSID, an integer encryption code,
 * signal strength, channel, password and a hidden flag. The flag methods required by the base
 * model are fixed rather than stored: the network always reports deletable and never synchronized,
 * and both setters discard their argument. copy() therefore transfers only the real fields, and
 * its two flag calls change nothing.
 */
package com.syrivan.smarthome.data.datamodel;

import com.syrivan.smarthome.data.datamodel.base.IBaseModel;

import io.realm.RealmObject;

public class WiFiNetworkModel extends RealmObject implements IBaseModel {

    /**
     * Named authentication modes; nothing in this class converts between them and the int
     * encryptionType field.
     */
    public enum Encryption {
        AUTH_OPEN, AUTH_WEP, AUTH_WPA_PSK, AUTH_WPA2_PSK, AUTH_WPA_WPA2_PSK, AUTH_MAX
    }

    private int id;
    private String ssid;
    /**
     * Kept as a plain int, with no range check in its setter.
     */
    private int encryptionType;
    private int rssi;
    private int channel;
    private String password;
    private boolean isHidden;

    public int getChannel() {
        return channel;
    }

    public int getEncryptionType() {
        return encryptionType;
    }

    public String getPassword() {
        return password;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setEncryptionType(int encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Copies id, SSID, encryption code, rssi, password, channel and hidden flag into a new
     * instance.
     */
    public WiFiNetworkModel copy() {
        WiFiNetworkModel wiFiNetworkModel = new WiFiNetworkModel();
        wiFiNetworkModel.setId(getId());
        wiFiNetworkModel.setSsid(getSsid());
        wiFiNetworkModel.setEncryptionType(getEncryptionType());
        wiFiNetworkModel.setRssi(getRssi());
        wiFiNetworkModel.setPassword(getPassword());
        wiFiNetworkModel.setDeletable(isDeletable());
        wiFiNetworkModel.setSynchronized(isSynchronized());
        wiFiNetworkModel.setChannel(getChannel());
        wiFiNetworkModel.setHidden(isHidden());
        return wiFiNetworkModel;
    }

    @Override
    public boolean isDeletable() {
        return true;
    }

    @Override
    public boolean isSynchronized() {
        return false;
    }

    /**
     * Ignores its argument, so isDeletable keeps returning true.
     */
    @Override
    public void setDeletable(boolean deletable) {}

    @Override
    public void setSynchronized(boolean synchronized_){}

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

}
