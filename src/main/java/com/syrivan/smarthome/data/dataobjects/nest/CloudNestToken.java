/*
 * Holds a state token, an access token and an authorization state as strings. The two constructors
 * differ only in whether the authorization state is set.
 */
package com.syrivan.smarthome.data.dataobjects.nest;

public class CloudNestToken {
    private String state_token;
    private String access_token;
    /**
     * Stays null when the two-argument constructor is used, until setAuthorization_state is
     * called.
     */
    private String authorization_state;

    public CloudNestToken(String state_token, String access_token) {
        this.state_token = state_token;
        this.access_token = access_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAuthorization_state() {
        return authorization_state;
    }

    public String getState_token() {
        return state_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuthorization_state(String authorization_state) {
        this.authorization_state = authorization_state;
    }

    public void setState_token(String state_token) {
        this.state_token = state_token;
    }

    /**
     * Chains to the two-argument constructor so both tokens are assigned in one place, then adds
     * the authorization state.
     */
    public CloudNestToken(String state_token, String access_token, String authorization_state) {
        this(state_token, access_token);
        setAuthorization_state(authorization_state);
    }
}
