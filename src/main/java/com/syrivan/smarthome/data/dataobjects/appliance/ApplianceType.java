package com.syrivan.smarthome.data.dataobjects.appliance;

import com.syrivan.smarthome.watermanagement.R;

import sd.AppSettings;

/**
 * Enum for the different appliance types.
 */
public enum ApplianceType {

    // enum values
    SENSE, SENSE_PLUS, GUARD, SENSE_FLEX;

    /**
     * Converter for backend specific integer types
     *
     * @param n backend integer type
     * @return Converted ApplianceType or null
     */
    public static ApplianceType getTypeByInteger(int n) {

        // Unknown codes return null, so callers must handle null. Code 102 maps to SENSE_PLUS only
        // when legacyTypes is on; otherwise it also returns null.
        if (AppSettings.config.legacyTypes) {
            switch (n) {
                case 103: return GUARD;
                case 102: return SENSE_PLUS;
                case 101: return SENSE;
                case 108: return SENSE_FLEX;
            }
        } else {
            switch (n) {
                case 103: return GUARD;
                case 101: return SENSE;
                case 108: return SENSE_FLEX;
            }
        }
        return null;
    }

    /**
     * Convert type enum to integer
     * @return backend integer type
     */
    public int toInteger() {
        // Not a full inverse of getTypeByInteger. SENSE_PLUS always gives 102, but with
        // legacyTypes off getTypeByInteger(102) returns null, so that round trip ends in null.
        switch (this) {
            case SENSE:
                return 101;
            case SENSE_PLUS:
                return 102;
            case GUARD:
                return 103;
            case SENSE_FLEX:
                return  108;
        }
        // Never reached while every constant has a case. Java still needs a return after a switch
        // over an enum.
        return 0;
    }

    /**
     * Converts a backend integer type to the fitting catalogue drawableId
     *
     * @param n backend integer type
     * @return int DrawableId
     */
    public static int getDrawableIdFromType(int n) {
        // Ignores legacyTypes. Codes 101, 108 and any unknown code all fall through to the Sense
        // catalogue image.
        switch (n) {
            case 103:
                return R.drawable.img_catalogue_product_list_sense_guard;
            case 102:
                return R.drawable.sense_plus_s;
        }
        return R.drawable.img_catalogue_product_list_sense;
    }

    /**
     * Converts a backend integer type and a status to the fitting drawableId
     *
     * @param n backend integer type
     * @param f status
     * @return int DrawableId
     */
    public static int getDrawableIdFromTypeAndStatus(int n, int f) {

        // For codes 103, 101 and 108, status 30 picks the alert image, 20 the warning image and
        // any other status the ok image. Code 102 ignores the status, and unknown codes get the
        // Sense ok image.
        switch (n) {
            case 103:
                switch (f) {
                    case 30:
                        return R.drawable.img_guard_alert_small;
                    case 20:
                        return R.drawable.img_guard_warning_small;
                    default:
                        return R.drawable.img_guard_ok_small;
                }
            case 102:
                return R.drawable.sense_plus_s;
            case 101:
            case 108:
                switch (f) {
                    case 30:
                        return R.drawable.img_sense_alert_small;
                    case 20:
                        return R.drawable.img_sense_warning_small;
                    default:
                        return R.drawable.img_sense_ok_small;
                }
        }
        return R.drawable.img_sense_ok_small;
    }

    /**
     * Method to convert the ApplianceType to the fitting drawableId
     *
     * @param n int the Type
     * @return int DrawableId
     */
    public static int getIntegrationDrawableIdFromType(int n) {
        // Code 108 and any unknown code use the Sense installation image.
        switch (n) {
            case 103:
                return R.drawable.img_guard_ok_large;
            case 102:
                return R.drawable.image_installation_sense_plus_top_big;
        }
        return R.drawable.image_installation_sense_top_big;
    }

    /**
     * Method to convert the ApplianceType to the fitting string name
     *
     * @param n int the Type
     * @return String Type name 'Sense', 'SensePlus', 'Guard' or 'SensFlex', or null
     */
    public static String getStringNameByInteger(int n) {
        // Same rule as getTypeByInteger: 102 resolves only with legacyTypes on, and unknown codes
        // give null.
        if (AppSettings.config.legacyTypes) {
            switch (n) {
                case 103: return "Guard";
                case 102: return "SensePlus";
                case 101: return "Sense";
                case 108: return "SensFlex";
            }
        } else {
            switch (n) {
                case 103: return "Guard";
                case 101: return "Sense";
                case 108: return "SensFlex";
            }
        }
        return null;
    }
}
