/*
 * Builds the JSON object for a LocationModel. It writes nested objects for address and insurance
 * when they are present, and an array of emergency contact values. Heating type, energy cost and
 * water cost are left out entirely when they equal the sentinel constants declared here.
 */
package com.syrivan.smarthome.data.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.syrivan.smarthome.data.datamodel.LocationModel;

import contact.EmergencyContactRef;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public class LocationModelSerializer implements JsonSerializer<LocationModel> {
    /**
     * Float.MIN_VALUE is the smallest positive float (about 1.4E-45), not the most negative one. A
     * cost equal to it is treated as unset.
     */
    public static final float EMPTY_DOUBLE = Float.MIN_VALUE;
    /**
     * Sentinel for heating type: a value equal to Integer.MIN_VALUE means unset, so the key is
     * omitted.
     */
    public static final int EMPTY_INT = Integer.MIN_VALUE;

    @Override
    public JsonElement serialize(LocationModel src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();
        // A null model yields an empty object.
        if (src != null) {
            obj.addProperty("name", src.getName());
            obj.addProperty("id", src.getId());
            // The address key is left out entirely when there is no address. Otherwise all seven
            // address fields are written, including additionalInfo and country_code.
            if (src.getAddress() != null) {
                JsonObject addressJson = new JsonObject();
                addressJson.addProperty("street", src.getAddress().getStreet());
                addressJson.addProperty("housenumber", src.getAddress().getHousenumber());
                addressJson.addProperty("zipcode", src.getAddress().getZipcode());
                addressJson.addProperty("city", src.getAddress().getCity());
                addressJson.addProperty("additionalInfo", src.getAddress().getAdditionalInfo());
                addressJson.addProperty("country", src.getAddress().getCountry());
                addressJson.addProperty("country_code", src.getAddress().getCountry_code());
                obj.add("address", addressJson);
            }
            obj.addProperty("type", src.getType());
            obj.addProperty("currency", src.getCurrency());
            if (src.getHeatingType() != EMPTY_INT) {
                obj.addProperty("heating_type", src.getHeatingType());
            }
            if (src.getEnergyCost() != EMPTY_DOUBLE) {
                // Wrapped in BigDecimal so the cost is added as a Number property.
                obj.addProperty("energy_cost", BigDecimal.valueOf(src.getEnergyCost()));
            }
            if (src.getWaterCost() != EMPTY_DOUBLE) {
                obj.addProperty("water_cost", BigDecimal.valueOf(src.getWaterCost()));
            }
            obj.addProperty("emergency_shutdown_enable", src.isEmergency_shutdown_enable());
            if (src.getEmergency_contacts() != null) {
                JsonArray emergency_contacts = new JsonArray();
                for (EmergencyContactRef emergencyContactRef : src.getEmergency_contacts()) {
                    // Null references are skipped, and the remaining values keep their list order.
                    // An empty list still writes an empty array.
                    if (emergencyContactRef != null) {
                        emergency_contacts.add(emergencyContactRef.getValue());
                    }
                }
                obj.add("emergency_contacts", emergency_contacts);
            }
            obj.addProperty("timezone", src.getTimezone());
            // Insurance is written only when present, with its three fields.
            if (src.getInsurance() != null) {
                JsonObject insuranceJson = new JsonObject();
                insuranceJson.addProperty("insurance_id", src.getInsurance().getInsurance_id());
                insuranceJson.addProperty("insurance_policy_id", src.getInsurance().getInsurance_policy_id());
                insuranceJson.addProperty("insurance_tandc_accepted", src.getInsurance().getInsurance_tandc_accepted());
                obj.add("insurance", insuranceJson);
            }
        }
        return obj;
    }
}
