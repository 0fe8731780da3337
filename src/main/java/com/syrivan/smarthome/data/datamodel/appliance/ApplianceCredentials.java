/*
 * Plain holder pairing an appliance identifier with its secret; unlike the other models it extends
 * no Realm class and has no copy or flags.
 */
package com.syrivan.smarthome.data.datamodel.appliance;

public class ApplianceCredentials {
    private String appliance_id;
    private String secret;

    public String getAppliance_id() {
        return appliance_id;
    }

    public String getSecret() {
        return secret;
    }

    public void setAppliance_id(String appliance_id) {
        this.appliance_id = appliance_id;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
