/*
 * Enumerates four named failure kinds for appliance initialisation.
 */
package com.syrivan.smarthome.data.dataobjects.appliance;

public enum ApplianceInitErrorType {
    WrongPassword,
    CLoudTokenInvalid,
    WifiNotReachable,
    CloudNotReachable
}
